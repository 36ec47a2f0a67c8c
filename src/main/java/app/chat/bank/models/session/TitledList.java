/*
 * A title and an item list, neither with a setter; items starts empty.
 */
package app.chat.bank.models.session;

import java.util.ArrayList;
import java.util.List;

public class TitledList {

    private String title;
    private List<?> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }
}
