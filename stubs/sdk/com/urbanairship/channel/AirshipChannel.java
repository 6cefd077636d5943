// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannel (urbanairship-core 16, not served).
package com.urbanairship.channel;

import java.util.UUID;

/** The device's Airship channel; its id is drawn once, as Airship's backend would assign it on registration. */
public class AirshipChannel {
    private final String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }
}
