/*
 * Lets a deep link in an opened push notification start MainActivity. acceptsArguments admits only
 * string values that parse as a URI when a push is opened, and perform then starts MainActivity
 * with that URI as its data.
 */
package com.p97.mfp.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.p97.mfp.MainActivity;
import com.urbanairship.UAirship;
import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;
import com.urbanairship.util.UriUtils;

/**
 * Action that opens a deep link.
 */
public class CustomDeepLinkAction extends Action {

    @Override
    public ActionResult perform(ActionArguments arguments) {
        // Parse the deep link
        Uri uri = UriUtils.parse(arguments.getValue().getString());

        Context context = UAirship.getApplicationContext();

        Intent intent = new Intent(context, MainActivity.class);
        intent.setData(uri);
        // The intent is started from the application context, not an activity, so it needs the new
        // task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);

        return ActionResult.newEmptyResult();
    }

    @Override
    public boolean acceptsArguments(ActionArguments arguments) {
        String deepLink = arguments.getValue().getString();

        // A null string, or any situation other than an opened push, rejects the action before
        // perform can run.
        return deepLink != null &&
                arguments.getSituation() == Action.SITUATION_PUSH_OPENED &&
                UriUtils.parse(arguments.getValue().getString()) != null;
    }
}
