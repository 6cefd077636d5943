/*
 * Sets up the Airship SDK at startup and routes its deep links and tag actions into the app.
 * createAirshipConfigOptions supplies keys, icons and log levels before takeoff. Once the SDK is
 * ready, onAirshipReady sends deep links to MainActivity, puts CustomDeepLinkAction in place for
 * "^d", hooks the tag add and remove actions so they call the tag API, and logs notification
 * events. All tag requests share one continuation.
 */
package com.p97.mfp.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.p97.common.utils.Log;
import com.p97.mfp.MainActivity;
import com.p97.mfp.R;
import com.p97.mfp.data.ExternalKeys;
import com.p97.mfp.data.network.TagApiService;
import com.p97.mfp.data.network.request.TagOperation;
import com.p97.mfp.data.network.request.TagOperationRequest;
import com.p97.network.data.response.base.BaseRequestResult;
import com.p97.network.data.response.base.EmptyRequestResult;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;

import java.net.URL;
import java.util.Map;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.java.KoinJavaComponent;

public class UrbanAirshipAutopilot extends Autopilot {

    private static final String TAG = "UrbanAirshipAutopilot";

    /**
     * Koin resolves the tag service lazily, on the first getValue call inside a tag predicate, not
     * when the autopilot is built.
     */
    private Lazy<TagApiService> tagApi = KoinJavaComponent.inject(TagApiService.class);


    @Override
    public void onAirshipReady(@NonNull UAirship airship) {

        // Each deep link the SDK reports becomes an intent for MainActivity, and returning true
        // tells the SDK the link was handled. If parse returns null, the intent carries no data.
        airship.setDeepLinkListener(link -> {

            Uri uri = parse(link);

            Context context = UAirship.getApplicationContext();
            Intent intent = new Intent(context, com.p97.mfp.MainActivity.class);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            return true;
        });

        // A deep link in an opened push starts MainActivity through CustomDeepLinkAction, in place of the
        // built-in deep link action.
        airship.getActionRegistry().registerAction(new CustomDeepLinkAction(), "deep_link_action", "^d");

        // Each call wraps only its own registry entry, so the order of the two calls does not
        // matter.
        setTagActionPredicate(airship, TagOperation.ADD);
        setTagActionPredicate(airship, TagOperation.REMOVE);

        airship.getPushManager().setUserNotificationsEnabled(true);
        airship.getPushManager().setNotificationListener(new NotificationListener() {

            @Override
            public void onNotificationPosted(@NonNull NotificationInfo notificationInfo) {
                Log.i(TAG,
                        "Notification posted. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
            }

            @Override
            public boolean onNotificationOpened(@NonNull NotificationInfo notificationInfo) {
                Log.i(TAG,
                        "Notification opened. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());

                // For example, an opened push whose actions contain "^d" returns true, so the SDK
                // does not launch the app itself and CustomDeepLinkAction starts MainActivity.
                // Without "^d", the default launch happens.
                Map<String, ActionValue> actions = notificationInfo.getMessage().getActions();

                try {
                    return actions.containsKey("^d");
                } catch (Exception ignored) {
                    return false;
                }
            }

            @Override
            public boolean onNotificationForegroundAction(@NonNull NotificationInfo notificationInfo, @NonNull NotificationActionButtonInfo actionButtonInfo) {
                Log.i(TAG,
                        "Notification foreground action. Button ID: " + actionButtonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());

                // Returning false leaves the button's default handling to the SDK.
                return false;
            }

            @Override
            public void onNotificationBackgroundAction(@NonNull NotificationInfo notificationInfo, @NonNull NotificationActionButtonInfo actionButtonInfo) {
                Log.i(TAG,
                        "Notification background action. Button ID: " + actionButtonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());

            }

            @Override
            public void onNotificationDismissed(@NonNull NotificationInfo notificationInfo) {
                Log.i(TAG,
                        "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());

            }
        });


    }

    @Override
    public boolean allowEarlyTakeOff(Context context) {
        // Returning false opts out of early takeoff.
        return false;
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {

        // The development key and secret are always set, and production values are added below
        // only when they are present. The "*" scope allow-lists every URL for open-URL actions.
        AirshipConfigOptions.Builder options = new AirshipConfigOptions.Builder()
                .setDevelopmentAppKey(ExternalKeys.INSTANCE.uaDevelopmentAppKey())
                .setDevelopmentAppSecret(ExternalKeys.INSTANCE.uaDevelopmentAppSecret())
                .setNotificationAccentColor(ContextCompat.getColor(context, R.color.color_accent))
                .setNotificationIcon(R.mipmap.ic_launcher)
                .setNotificationLargeIcon(R.mipmap.ic_launcher)
                .setNotificationChannel("urbanAirshipChannel")
                .setUrlAllowListScopeOpenUrl("*")
                .setDevelopmentLogLevel(android.util.Log.DEBUG)
                .setProductionLogLevel(android.util.Log.ERROR);


        // When a production key exists and its secret is non-empty, setInProduction(true) switches
        // the SDK to the production pair. Otherwise it stays on the development pair.
        if ((ExternalKeys.INSTANCE.uaProductionAppKey() != null && !ExternalKeys.INSTANCE.uaProductionAppSecret().isEmpty())) {
            options.setInProduction(true)
                    .setProductionAppKey(ExternalKeys.INSTANCE.uaProductionAppKey())
                    .setProductionAppSecret(ExternalKeys.INSTANCE.uaProductionAppSecret());
        }


        return options.build();
    }


    /**
     * Each accepted type is turned into text with String.valueOf before Uri.parse, so a URL object
     * becomes its full string form. Any other type gives null.
     */
    Uri parse(Object deepLinkObject) {

        if (deepLinkObject instanceof String || deepLinkObject instanceof Uri || deepLinkObject instanceof URL) {
            return Uri.parse(String.valueOf(deepLinkObject));
        } else {
            return null;
        }
    }

    private String getTagFromArgs(ActionArguments arg) {
        // Only the first list element is used, coerced to a string. A missing or empty list gives
        // an empty tag name, which is still sent.
        return arg.getValue().getList() != null && arg.getValue().getList().size() > 0
                ? arg.getValue().getList().get(0).coerceString() : "";
    }

    private void setTagActionPredicate(UAirship airship, TagOperation tagOperation) {

        // Looks up the SDK's registered action under this operation's name. If none is registered,
        // nothing is wrapped.
        ActionRegistry.Entry tagActionEntry = airship.getActionRegistry().getEntry(tagOperation.getAction());

        if (tagActionEntry != null) {

            // Each time the SDK asks whether to run the tag action, this predicate sends the tag
            // change to the tag API.
            tagActionEntry.setPredicate(arg -> {

                String tagName = getTagFromArgs(arg);

                TagOperationRequest tagOperationRequest = new TagOperationRequest(tagOperation.getOperation(), tagName);

                tagApi.getValue().tagOperation(tagOperationRequest, tagOperationContinuation);

                // Returning false rejects the SDK's own tag action, so the tag change goes only
                // through the API call above.
                return false;

            });

        }
    }

    /**
     * Shared by every tag request. It uses an empty coroutine context, and its resumeWith does
     * nothing, so no request's outcome is acted on.
     */
    Continuation<BaseRequestResult<EmptyRequestResult>> tagOperationContinuation = new Continuation<BaseRequestResult<EmptyRequestResult>>() {

        @NonNull
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(@NonNull Object o) {
        }
    };
}
