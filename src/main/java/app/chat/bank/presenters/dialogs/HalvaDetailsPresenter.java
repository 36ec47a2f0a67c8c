/*
 * Presenter for a details dialog whose single button either launches a particular installed app or
 * sends the user to its store page. On first attach it checks through PackageManager whether the
 * app can be launched and labels the button for opening or for downloading. The click handler
 * repeats the check, so the action follows the current install state even if the label is out of
 * date.
 */
package app.chat.bank.presenters.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.confirmation.ButtonView;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class HalvaDetailsPresenter extends BasePresenter<ButtonView> {
    @Inject
    Context context;
    @Inject
    DeviceInfo marketChecker;

    public HalvaDetailsPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    public void onClick(View view) {
        if (!isViewAttached()) {
            return;
        }

        switch (view.getId()) {
            case R.id.next:
                // Fallback order: launch the app; else open its store page through the market
                // scheme when the Play Store is present; else open the store's web page.
                PackageManager pm = context.getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage("ru.sovcomcard.halva.v1");
                if (launchIntent != null) {
                    context.startActivity(launchIntent);
                } else if (marketChecker.isPlayStoreInstalled()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.sovcomcard.halva.v1"));
                    // NEW_TASK is required when an activity is started from a non-Activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.sovcomcard.halva.v1"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage("ru.sovcomcard.halva.v1");
        // A non-null launch intent means the app can be launched, which picks the open label over
        // the download label.
        if (launchIntent != null) {
            getViewState().setButtonText("Открыть приложение");
        } else {
            getViewState().setButtonText("Скачать халву");
        }

    }
}
