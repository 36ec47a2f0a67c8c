/*
 * Dialog view that receives a title, year, month and day values, and year and day maxima.
 */
package app.chat.bank.confirmation;

public interface DatePickerView extends DialogView {

    void setYearMaxValue(int value);

    void setDayValue(int value);

    void setTitleText(String text);

    void setYearValue(int value);

    void setMonthValue(int value);

    void setDayMaxValue(int value);
}
