/*
 * Records showQrCode calls as Moxy commands so the QR code bytes reach the views attached now and
 * any view that attaches later. Its latest-only strategy replaces any earlier queued
 * ShowQrCodeCommand, so a reattached view receives just the newest bytes.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SbpQrCodeViewState extends MvpViewState<SbpQrCodeView> implements SbpQrCodeView {

    public class ShowQrCodeCommand extends ViewCommand<SbpQrCodeView> {
        public final byte[] qrCode;

        ShowQrCodeCommand(byte[] qrCode) {
            super("showQrCode", AddToEndSingleStrategy.class);
            this.qrCode = qrCode;
        }

        @Override
        public void apply(SbpQrCodeView mvpView) {
            mvpView.showQrCode(qrCode);
        }
    }

    @Override
    public void showQrCode(byte[] qrCode) {

        ShowQrCodeCommand showQrCodeCommand
                = new ShowQrCodeCommand(qrCode);
        // Queued before the attachment check, so the bytes are kept even when no view is present.
        viewCommands.beforeApply(showQrCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (SbpQrCodeView view : views) {
            view.showQrCode(qrCode);
        }

        viewCommands.afterApply(showQrCodeCommand);
    }
}
