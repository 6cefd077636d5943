// Stand-in for Urban Airship's com.urbanairship.messagecenter.MessageCenterFragment (urbanairship-message-center 16, not served).
package com.urbanairship.messagecenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** The message list of the inbox; it has no messages to show without Airship's backend. */
public class MessageCenterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void showMessage(String messageId) {
    }

    protected void showMessageExternally(Context context, String messageId) {
    }
}
