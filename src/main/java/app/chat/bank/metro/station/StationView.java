/*
 * View contract for a station screen: setters for names, address, distance, mode, landmarks,
 * colour and a ServicesAdapter, plus an error call and finishActivity.
 */
package app.chat.bank.metro.station;

import app.chat.bank.adapters2.ServicesAdapter;
import app.chat.bank.view.BankView;

import moxy.viewstate.strategy.alias.OneExecution;

public interface StationView extends BankView {
    void setStationName(String stationName);

    void setAdapter(ServicesAdapter adapter);

    /**
     * Marked for one-shot delivery; StationViewState matches it by giving its command
     * OneExecutionStateStrategy.
     */
    @OneExecution
    void showNoAppError();

    void setDistance(String distance);

    void setMetroColor(int metroColor);

    void finishActivity();

    void setAddress(String address);

    void setMode(String mode);

    void setLandmarks(String landmarks);

    void setName(String name);
}
