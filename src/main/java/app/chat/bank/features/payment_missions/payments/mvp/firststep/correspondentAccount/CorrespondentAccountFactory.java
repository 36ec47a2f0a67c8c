/*
 * Supplies CorrespondentAccountItemMapper objects to Dagger. One shared factory instance is
 * created lazily through the nested Holder class on the first getInstance call, and each get call
 * builds a new mapper rather than reusing one.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount;

import dagger.internal.Factory;

public final class CorrespondentAccountFactory implements Factory<CorrespondentAccountItemMapper> {
    public static CorrespondentAccountFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static CorrespondentAccountItemMapper newInstance() {
        return new CorrespondentAccountItemMapper();
    }

    @Override
    public CorrespondentAccountItemMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final CorrespondentAccountFactory INSTANCE = new CorrespondentAccountFactory();
    }
}
