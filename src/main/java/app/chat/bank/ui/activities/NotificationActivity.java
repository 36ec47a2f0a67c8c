/*
 * Static notification screen with no presenter, whose only behaviour is closing.
 */
package app.chat.bank.ui.activities;

import android.os.Bundle;
import android.view.View;

import ru.diftechsvc.R;

public class NotificationActivity extends BaseActivity {
    public void onClick(View view) {
        // Any view wired to this handler acts exactly like the back key.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultBackButton();
        setContentView(R.layout.activity_notification);
    }

    @Override
    public void initViews() {

    }
}
