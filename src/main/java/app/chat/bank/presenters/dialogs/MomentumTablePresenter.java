/*
 * Builds a read-only table from the form table held in the shared ScreenState. showTable reads the
 * table from the model and adds one header row built from the column list. It then adds one data
 * row per row entry, and passes each TableRow to the view state. Header cells are plain TextViews.
 * Data cells are holders that MomentumFieldFactory picks by each column's type, bound with the
 * column and cell values merged together. Cells are white with 1dp right and bottom margins, so
 * thin gaps separate them except after the last cell of a row.
 */
package app.chat.bank.presenters.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.MomentumFieldType;
import app.chat.bank.models.form.xml.CellField;
import app.chat.bank.models.form.xml.ColumnField;
import app.chat.bank.models.form.xml.FormField;
import app.chat.bank.models.form.xml.FormTable;
import app.chat.bank.models.form.xml.RowField;
import app.chat.bank.models.form.ScreenSettings;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.MomentumFormUtils;
import app.chat.bank.tools.fields.MomentumFieldFactory;
import app.chat.bank.tools.extensions.ExtensionsKt;
import app.chat.bank.ui.holders.BaseHolder;
import app.chat.bank.confirmation.TableView;

import java.util.List;

public class MomentumTablePresenter extends BasePresenter<TableView> {

    /**
     * Set through MomentumTablePresenterInjector. It must be non-null before showTable runs, and
     * it is handed to every cell holder and to the factory.
     */
    ScreenState momentumModel;

    /**
     * Dependencies are injected here in the constructor, before any view attaches.
     */
    public MomentumTablePresenter() {
        ChatApplication.getInstance().getAppComponent().getSettingsComponent().inject(this);
    }

    /**
     * Makes one centred TextView per column with 16dp padding; a null caption shows as empty text.
     * Every column gets a cell, hidden ones included, so header positions stay aligned with the
     * column list.
     */
    private TableRow buildHeaderRow(Context ctx, List<ColumnField> columns) {
        TableRow headerRow = new TableRow(ctx);
        final int dividerSize = ExtensionsKt.dpToPx(ctx, 1);
        final int padding = ExtensionsKt.dpToPx(ctx, 16);
        for (int i = 0, l = columns.size(); i < l; i++) {
            ColumnField col = columns.get(i);
            TextView headerCell = new TextView(ctx);
            headerCell.setText(col.getCaption() != null ? col.getCaption() : "");
            headerCell.setBackgroundColor(Color.WHITE);
            headerCell.setPadding(padding, padding, padding, padding);
            headerCell.setGravity(Gravity.CENTER);
            // Only the exact string "0" hides a column; null or any other value leaves it visible.
            // A hidden cell is still added, as GONE.
            if(col.getVisible()!=null && col.getVisible().equals("0"))
                headerCell.setVisibility(View.GONE);
            TableRow.LayoutParams l1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
            // Example: with 3 columns, cells 0 and 1 get a 1dp right and bottom margin and cell 2
            // gets none.
            if (i < l - 1) l1.setMargins(0, 0, dividerSize, dividerSize);
            headerRow.addView(headerCell, l1);
        }
        return headerRow;
    }

    /**
     * Builds one row by walking the row's cells by position i and pairing each with column i. The
     * column list must have at least as many entries as the row has cells, or cols.get(i) throws.
     * A position is skipped when no cell carries the column's name, when the factory knows no type
     * for the column, or when no holder is made. Skipped positions leave no placeholder, so later
     * views shift left.
     */
    private TableRow buildDataRow(Context ctx, FormTable table, RowField fxRow) {
        TableRow dataRow = new TableRow(ctx);
        List<ColumnField> cols = table.getColumns().getColumns();
        List<CellField> cells = fxRow.getCells().getCells();
        final int dividerSize = ExtensionsKt.dpToPx(ctx, 1);
        final int padding = ExtensionsKt.dpToPx(ctx, 16);
        for (int i = 0, l = cells.size(); i < l; i++) {
            FormField col = cols.get(i);
            FormField cell = null;
            // the last cell with the column's name wins
            for (FormField c : cells) {
                // Every cell name must be non-null, or equals throws here.
                if (c.getName().equals(col.getName())) cell = c;
            }
            if (cell == null) continue;
            String type = col.getType();

            MomentumFieldType tp = MomentumFieldFactory.fromName(type);
            if (tp == null) continue;

            BaseHolder ph = MomentumFieldFactory.createFieldView(tp, dataRow, momentumModel);

            if (ph == null) continue;
            // The merged field becomes both the holder's primary setting and the value that
            // bindFieldValues shows.
            FormField primary = MomentumFormUtils.copyFieldValues(col, cell);

            ScreenSettings set = new ScreenSettings();
            set.setPrimary(primary);
            ph.bindSettings(set);
            // Holders receive the shared ScreenState itself as their presenter.
            ph.setPresenter(momentumModel);

            MomentumFormUtils.bindFieldValues(ph, tp, primary, table, null, momentumModel);

            View v = ph.view;
            v.setPadding(padding, padding, padding, padding);
            v.setBackgroundColor(Color.WHITE);
            TableRow.LayoutParams l1 = new TableRow.LayoutParams();
            // Each data cell asks for 200dp width with weight 1, so spare row width is split
            // evenly among the cells.
            l1.width = ExtensionsKt.dpToPx(ctx, 200);
            l1.height = TableRow.LayoutParams.MATCH_PARENT;
            l1.weight = 1f;
            // l counts cell slots, not added views. Only the last slot goes without a margin, so
            // if that slot is skipped, the last view actually added keeps its margin.
            if (i < l - 1) l1.setMargins(0, 0, dividerSize, dividerSize);
            dataRow.addView(v, l1);
        }
        return dataRow;
    }

    /**
     * Expects the chain from momentumModel through summary, city, form and fields to be non-null;
     * only the columns and rows are null-checked. Without columns nothing is added. With columns
     * but no rows, only the header appears.
     */
    public void showTable(Context ctx) {
        FormTable table = momentumModel.getSummary().getCity().getForm().getFields().getTable();
        if (table.getColumns() == null || table.getColumns().getColumns() == null) return;
        TableRow head = buildHeaderRow(ctx, table.getColumns().getColumns());
        getViewState().addTableRow(head);

        if (table.getRows() == null || table.getRows().getRows() == null || table.getRows().getRows().size() == 0)
            return;

        // Rows go to the view state one addTableRow call at a time, in list order after the
        // header.
        for (RowField row : table.getRows().getRows()) {
            getViewState().addTableRow(buildDataRow(ctx, table, row));
        }

    }

}
