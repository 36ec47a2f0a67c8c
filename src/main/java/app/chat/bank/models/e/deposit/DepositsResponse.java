/*
 * Holds deposits grouped into lists keyed by DepositsType; the map has no JSON annotation and
 * starts null, so getDepositsByType returns null until setDepositsByType is called.
 */
package app.chat.bank.models.e.deposit;

import app.chat.bank.enums.DepositsType;
import app.chat.bank.models.account.BaseResponse;

import java.util.List;
import java.util.Map;

public class DepositsResponse extends BaseResponse {

    private Map<DepositsType, List<Deposit>> depositsByType;

    public Map<DepositsType, List<Deposit>> getDepositsByType() {
        return depositsByType;
    }

    public void setDepositsByType(Map<DepositsType, List<Deposit>> depositsByType) {
        this.depositsByType = depositsByType;
    }
}
