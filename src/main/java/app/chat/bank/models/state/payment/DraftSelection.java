package app.chat.bank.models.state.payment;

/**
 * The drafts picked for deletion: how many, their ids joined for the request, and whether a
 * single draft was picked (the messages then use the singular).
 */
public class DraftSelection {

    private final int count;
    private final String ids;
    private final boolean single;

    public DraftSelection(int count, String ids, boolean single) {
        this.count = count;
        this.ids = ids;
        this.single = single;
    }

    public int getCount() {
        return count;
    }

    public String getIds() {
        return ids;
    }

    public boolean isSingle() {
        return single;
    }
}
