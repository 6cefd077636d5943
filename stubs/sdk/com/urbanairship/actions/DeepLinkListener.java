// Stand-in for Urban Airship's com.urbanairship.actions.DeepLinkListener (urbanairship-core 16, not served).
package com.urbanairship.actions;

public interface DeepLinkListener {
    boolean onDeepLink(String deepLink);
}
