// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannel (urbanairship-core 16, not served).
package com.urbanairship.channel;

/** The device's Airship channel; without Airship's backend it is never registered, so its id is null. */
public class AirshipChannel {
    public String getId() {
        return null;
    }
}
