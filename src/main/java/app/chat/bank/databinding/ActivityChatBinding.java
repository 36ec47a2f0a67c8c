/*
 * Gives typed access to the message input, the new message container, the message list and the two
 * send buttons of the activity_chat layout. inflate builds the view tree and passes it to bind.
 * bind looks up the five views by id in a fixed order, and the first one missing ends the search
 * and becomes the id named in the thrown exception.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText messageInput;
    @NonNull
    public final LinearLayout newMessageContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageButton sendFileButton;
    @NonNull
    public final ImageButton sendMessageButton;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText messageInput,
            @NonNull LinearLayout newMessageContainer, @NonNull RecyclerView recyclerView, @NonNull ImageButton sendFileButton,
            @NonNull ImageButton sendMessageButton) {
        this.rootView = rootView;
        this.messageInput = messageInput;
        this.newMessageContainer = newMessageContainer;
        this.recyclerView = recyclerView;
        this.sendFileButton = sendFileButton;
        this.sendMessageButton = sendMessageButton;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added to parent only on request, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // The checks run in the order input, container, list, file button, message button, so if
        // several views are absent the message names the earliest of them.
        int id;
        missingId: {
            // The field names differ from the ids: messageInput is found under message_to_send,
            // and the buttons under send_file and send_message.
            id = R.id.message_to_send;
            AppCompatEditText messageInput = rootView.findViewById(R.id.message_to_send);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.new_message_container;
            LinearLayout newMessageContainer = rootView.findViewById(R.id.new_message_container);
            if (newMessageContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.send_file;
            ImageButton sendFileButton = rootView.findViewById(R.id.send_file);
            if (sendFileButton == null) {
                break missingId;
            }

            id = R.id.send_message;
            ImageButton sendMessageButton = rootView.findViewById(R.id.send_message);
            if (sendMessageButton == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed, and the cast requires the layout's root
            // to be a RelativeLayout.
            return new ActivityChatBinding((RelativeLayout) rootView, messageInput, newMessageContainer, recyclerView, sendFileButton,
                    sendMessageButton);
        }
        // getResourceName turns the int id stored before the failed lookup into its resource name
        // for the exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
