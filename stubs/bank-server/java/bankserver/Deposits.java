/*
 * Stands in for the bank server's deposits, loans and card settings: getDepProdList, getDepositInfo,
 * the conf opers openVklad, replenishVklad, withdrawVklad, closeVklad, ibvkdToOtherBank, peRepayLoan,
 * cardBlock, cardUnBlock, switchPWHalva; loanCont, loanAbout, loanPlan (annuity schedule from the
 * loan's terms), cardDebt (instalment plan); and the overnight deposit: isWorkingDay,
 * productionCalendar, getDepositPercent and its request (freeMess with ibFreeDep 150).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import bankserver.Bank.User;
import bankserver.BankServer.Call;
import bankserver.BankServer.Json;
import bankserver.BankServer.Refusal;
import bankserver.Confirm.Prepared;

final class Deposits {
    private final Bank bank;

    private Deposits(Bank bank) {
        this.bank = bank;
    }

    static void register(BankServer s) {
        Deposits d = new Deposits(s.bank);
        s.on("getDepProdList", c -> Json.ok(d.bank.db.get("depositProducts")));
        s.on("getDepositInfo", d::info);
        s.on("loanCont", d::loanContract);
        s.on("loanAbout", d::instalmentAbout);
        s.on("loanPlan", d::loanPlan);
        s.on("cardDebt", d::cardDebt);
        s.on("isWorkingDay", c -> Json.ok(Json.obj("workday", d.working(Bank.day(c.p("date"))) ? "1" : "0")));
        s.on("productionCalendar", d::calendar);
        s.on("getDepositPercent", d::percent);
        Confirm.oper("openVklad", d::prepareOpen);
        Confirm.oper("replenishVklad", d::prepareMove);
        Confirm.oper("withdrawVklad", d::prepareMove);
        Confirm.oper("closeVklad", d::prepareClose);
        Confirm.oper("ibvkdToOtherBank", d::prepareClose);
        Confirm.oper("peRepayLoan", d::prepareRepay);
        Confirm.oper("cardBlock", d::prepareCardState);
        Confirm.oper("cardUnBlock", d::prepareCardState);
        Confirm.oper("switchPWHalva", d::preparePriority);
    }

    private static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static boolean isDeposit(JsonObject a) {
        String t = s(a, "accType");
        return t.equals("vklad") || t.equals("depo");
    }

    // ---- deposits ----

    private Object info(Call c) {
        JsonObject a = c.user().account(c.p("account"));
        JsonObject d = a.getAsJsonObject("deposit");
        if (d == null && a.has("contractNum")) {
            // A current or card account: its account contract only.
            return Json.ok(Json.obj("contractNum", s(a, "contractNum"), "accountNum", s(a, "account"),
                    "contractDate", s(a, "contractDate").split(" ")[0], "branchBankId", bank.setting("bank").get("filid")));
        }
        if (d == null) throw new Refusal("Договор вклада не найден");
        String cur = Bank.currencyName(Bank.currency(s(a, "account")));
        LocalDate open = LocalDate.parse(s(d, "contractDate"));
        LocalDate next = open.plusMonths(ChronoUnit.MONTHS.between(open, LocalDate.now()) + 1);
        double rate = d.get("rate").getAsDouble();
        double monthly = Bank.round(Bank.balance(a) * rate / 100 / 12);
        JsonObject interest = s(d, "interestAccount").isEmpty() ? null
                : Json.obj("accountNum", s(d, "interestAccount"), "contractNum", s(d, "contractNum"), "cur", cur, "status", "ACT");
        return Json.ok(Json.obj("contractNum", s(d, "contractNum"), "accountNum", s(a, "account"), "contractDate", s(d, "contractDate"),
                "expired", s(d, "expired"), "branchBankId", bank.setting("bank").get("filid"), "initDelay", "0", "incomeDate", next.toString(),
                "termInDays", ChronoUnit.DAYS.between(open, LocalDate.parse(s(d, "expired"))), "isKtEnabled", d.get("replenish").getAsBoolean() ? 1 : 0,
                "enableKtStart", s(d, "contractDate"), "enableKtEnd", s(d, "expired"), "isDtEnabled", d.get("withdraw").getAsBoolean() ? 1 : 0,
                "depositType", s(a, "name_sh"), "lastCapDate", next.minusMonths(1).toString(), "initSum", d.get("initSum"),
                "isCapEnabled", d.get("capitalization").getAsBoolean() ? 1 : 0, "minKtAmount", Json.obj("amount", d.get("minKtAmount"), "cur", cur),
                "interestRate", rate, "nextInterestPayDate", next.toString(), "nextInterestPay", Json.obj("amount", monthly, "cur", cur),
                "product_fullname", s(d, "product"), "outerPercDog", interest));
    }

    private JsonObject product(String id) {
        for (JsonElement e : bank.table("depositProducts")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Refusal("Вклад " + id + " не найден");
    }

    /** openVklad: a new deposit account of the product, funded from accFrom; without accFrom («Пополнить позже») it opens with nothing debited, for the organisation of the user's first account. */
    private Prepared prepareOpen(Call c) {
        User u = c.user();
        JsonObject p = product(c.p("id"));
        boolean later = c.p("accFrom").isEmpty();
        JsonObject from = later ? u.accounts().get(0) : u.account(c.p("accFrom"));
        double sum = Bank.num(c.p("sum"));
        int days = Integer.parseInt(c.p("term").isEmpty() ? "0" : c.p("term"));
        if (days < p.get("minPeriod").getAsInt() || days > p.get("maxPeriod").getAsInt()) {
            throw new Refusal("Срок вклада от " + p.get("minPeriod").getAsInt() + " до " + p.get("maxPeriod").getAsInt() + " дней");
        }
        double min = p.get("minAmount").getAsDouble();
        if (sum < min) throw new Refusal("Минимальная сумма вклада " + Bank.money(min) + " ₽");
        if (!later && sum > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        JsonObject interestTo = c.p("accInterest").isEmpty() ? null : u.account(c.p("accInterest"));
        String info = "<div>Вклад</div> " + s(p, "productCaption") + "<br><div>Сумма</div> " + Bank.money(sum) + "[r]<br><div>Ставка</div> "
                + p.get("mainProcRate").getAsString() + "%<br><div>Срок</div> " + days + " дн.";
        return new Prepared(info, () -> {
            long id = bank.nextId();
            String number = "42305" + Bank.currency(s(from, "account")) + "0" + String.format("%011d", id);
            LocalDate today = LocalDate.now();
            JsonObject dep = Json.obj("account", number, "abs_id", from.get("abs_id"), "accType", "vklad",
                    "name", "Вклад «" + s(p, "productCaption") + "»", "sum", 0.0, "pay", "0", "create", "0", "isOwner", "1",
                    "cType", s(from, "cType"), "name_sh", s(p, "nameSh"), "cardCreditContractNumber", "ДВ-" + id,
                    "product", Json.obj("type", "vklad", "contNum", "ДВ-" + id, "contDate", today.toString(),
                            "contExpiredDate", today.plusDays(days).toString(), "head", s(p, "productCaption"), "image", "",
                            "exp_date", today.plusDays(days).toString()),
                    "deposit", Json.obj("contractNum", "ДВ-" + id, "contractDate", today.toString(), "expired", today.plusDays(days).toString(),
                            "rate", p.get("mainProcRate"), "initSum", sum, "replenish", p.get("enableKt"), "withdraw", p.get("enableDt"),
                            "capitalization", p.get("capExists"), "minKtAmount", p.get("minKtAmount"), "product", s(p, "productName"),
                            "interestAccount", interestTo == null ? "" : s(interestTo, "account")));
            bank.table("accounts").add(dep);
            if (!later) bank.transfer(from, dep, sum, "Перевод на вклад по договору ДВ-" + id);
            return "Вклад успешно открыт!";
        }, Bank.money(sum) + c.p("id"), Bank.money(sum));
    }

    /** replenishVklad / withdrawVklad: sum is what accTo receives (converted at the bank's rates). */
    private Prepared prepareMove(Call c) {
        User u = c.user();
        JsonObject from = u.account(c.p("accFrom"));
        JsonObject to = u.account(c.p("accTo"));
        if (from == to) throw new Refusal("Счета списания и зачисления совпадают");
        boolean withdraw = c.p("oper").equals("withdrawVklad");
        JsonObject dep = withdraw ? from : to;
        if (!isDeposit(dep)) throw new Refusal("Счёт " + s(dep, "account") + " не является вкладом");
        JsonObject terms = dep.getAsJsonObject("deposit");
        if (terms != null && !terms.get(withdraw ? "withdraw" : "replenish").getAsBoolean()) {
            throw new Refusal(withdraw ? "Вклад не допускает частичного снятия" : "Вклад не допускает пополнения");
        }
        double credit = Bank.num(c.p("sum"));
        double debit = bank.convert(credit, Bank.currency(s(to, "account")), Bank.currency(s(from, "account")));
        if (credit <= 0) throw new Refusal("Сумма должна быть больше нуля");
        if (debit > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        String info = "<div>Списание</div> " + Bank.money(debit) + "<br><div>Зачисление</div> " + Bank.money(credit);
        return new Prepared(info, () -> {
            bank.debit(from, debit, bank.party(to), withdraw ? "Снятие со вклада" : "Пополнение вклада");
            bank.credit(to, credit, bank.party(from), withdraw ? "Снятие со вклада" : "Пополнение вклада");
            return "Операция прошла успешно";
        }, c.p("sum"), Bank.money(credit), Bank.money(debit));
    }

    /** closeVklad (to an own account) / ibvkdToOtherBank (to an account at the bank with that BIC): the deposit is closed. */
    private Prepared prepareClose(Call c) {
        User u = c.user();
        JsonObject dep = u.account(c.p("accFrom"));
        if (!isDeposit(dep)) throw new Refusal("Счёт " + s(dep, "account") + " не является вкладом");
        boolean other = c.p("oper").equals("ibvkdToOtherBank");
        JsonObject to = other ? null : u.account(c.p("accTo"));
        if (to == dep) throw new Refusal("Счета списания и зачисления совпадают");
        JsonObject bic = other ? bank.find("bics", "bic", c.p("BIC")) : null;
        if (other && bic == null) throw new Refusal("Вы ввели неправильный БИК");
        if (other && !c.p("accTo").matches("\\d{20}")) throw new Refusal("Счёт получателя должен содержать 20 цифр");
        double sum = Bank.balance(dep);
        String info = "<div>Закрытие вклада</div> " + s(dep, "account") + "<br><div>Сумма</div> " + Bank.money(sum) + "[r]";
        return new Prepared(info, () -> {
            if (sum > 0) {
                if (other) {
                    Bank.Party p = new Bank.Party(bank.ownerName(dep), c.p("accTo"));
                    p.bic = s(bic, "bic");
                    p.bank = s(bic, "name");
                    p.ks = s(bic, "ks");
                    bank.debit(dep, sum, p, "Перевод остатка вклада при закрытии");
                } else {
                    bank.transfer(dep, to, sum, "Закрытие вклада, перевод остатка");
                }
            }
            dep.addProperty("closed", Bank.now());
            return "Операция успешно завершена!";
        }, c.p("accFrom") + c.p("accTo"), c.p("accFrom") + c.p("accTo") + c.p("BIC"), c.p("BIC"));
    }

    // ---- loans ----

    private JsonObject loan(User u, String account) {
        JsonObject a = u.account(account);
        JsonObject loan = bank.find("loans", "account", s(a, "account"));
        if (loan == null) throw new Refusal("Кредитный договор не найден");
        return loan;
    }

    /** The annuity schedule of the loan's terms: paid months first, the rest recomputed from the remaining principal. */
    private JsonArray schedule(JsonObject loan) {
        JsonArray plan = new JsonArray();
        double rate = loan.get("rate").getAsDouble() / 100 / 12;
        int months = loan.get("months").getAsInt();
        int paid = loan.get("paidCount").getAsInt();
        LocalDate open = LocalDate.parse(s(loan, "openDate"));
        double rest = loan.get("amount").getAsDouble();
        double payment = annuity(rest, rate, months);
        for (int i = 1; i <= months; i++) {
            if (i == paid + 1) {
                rest = loan.get("debt").getAsDouble();
                payment = annuity(rest, rate, months - paid);
            }
            double interest = Bank.round(rest * rate);
            double principal = i == months ? rest : Bank.round(Math.min(rest, payment - interest));
            rest = Bank.round(rest - principal);
            plan.add(Json.obj("date", open.plusMonths(i).toString(), "sum_plat", Bank.round(principal + interest), "sum", principal,
                    "per", interest, "rest", rest, "sms_info", 0.0, "pay", i <= paid ? 1 : 0));
        }
        return plan;
    }

    private static double annuity(double principal, double rate, int months) {
        if (months <= 0) return principal;
        return Bank.round(principal * rate / (1 - Math.pow(1 + rate, -months)));
    }

    private JsonObject nextPayment(JsonObject loan) {
        for (JsonElement e : schedule(loan)) if (e.getAsJsonObject().get("pay").getAsInt() == 0) return e.getAsJsonObject();
        return null;
    }

    private Object loanContract(Call c) {
        JsonObject loan = loan(c.user(), c.p("product"));
        JsonObject next = nextPayment(loan);
        return Json.ok(Json.obj("accountStr", s(loan, "repayAccount"), "date", s(loan, "openDate"), "sum", Bank.money(loan.get("amount").getAsDouble()),
                "loanSum", loan.get("debt").getAsDouble(), "percent", (int) Math.round(loan.get("rate").getAsDouble()),
                "creditSum", loan.get("amount").getAsDouble(), "payGroup", next == null ? 0.0 : next.get("sum_plat").getAsDouble(),
                "rate", s(loan, "rate"), "date_next_pay", next == null ? "" : s(next, "date"),
                "sum_next_pay", next == null ? 0.0 : next.get("sum_plat").getAsDouble(), "totalGroup", Bank.money(loan.get("debt").getAsDouble()),
                "closeDate", LocalDate.parse(s(loan, "openDate")).plusMonths(loan.get("months").getAsInt()).toString()));
    }

    private Object loanPlan(Call c) {
        return Json.ok(Json.obj("options", schedule(loan(c.user(), c.p("product")))));
    }

    /** peRepayLoan: early repayment from the loan's repayment account; the schedule is recomputed. */
    private Prepared prepareRepay(Call c) {
        User u = c.user();
        JsonObject loan = loan(u, c.p("account"));
        JsonObject from = u.account(s(loan, "repayAccount"));
        double sum = Bank.num(c.p("sum"));
        JsonObject next = nextPayment(loan);
        if (next != null && sum < next.get("sum_plat").getAsDouble()) throw new Refusal("Ошибка суммы погашения");
        if (sum > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте " + s(from, "account"));
        double debt = loan.get("debt").getAsDouble();
        String info = "<div>Досрочное погашение</div> " + s(loan, "id") + "<br><div>Сумма</div> " + Bank.money(sum) + "[r]";
        return new Prepared(info, () -> {
            double paid = Math.min(sum, debt);
            bank.debit(from, paid, new Bank.Party("Погашение кредита " + s(loan, "id"), s(loan, "account")), "Досрочное погашение по договору " + s(loan, "id"));
            JsonObject product = bank.find("accounts", "account", s(loan, "account"));
            bank.credit(product, paid, bank.party(from), "Досрочное погашение по договору " + s(loan, "id"));
            loan.addProperty("debt", Bank.round(debt - paid));
            Bank.setBalance(product, debt - paid);
            JsonObject after = nextPayment(loan);
            product.addProperty("dashInfoSum", after == null ? "0" : Bank.money(after.get("sum_plat").getAsDouble()));
            if (after != null) product.addProperty("dashInfoDate", s(after, "date"));
            return "Счет кредита пополнен";
        }, c.p("account") + Bank.money(sum), c.p("sum"));
    }

    // ---- instalment card ----

    private Object instalmentAbout(Call c) {
        JsonObject card = c.user().account(c.p("product"));
        JsonObject over = card.has("over") ? card.getAsJsonArray("over").get(0).getAsJsonObject() : new JsonObject();
        double debt = 0;
        String nextDate = "";
        double nextSum = 0;
        for (JsonObject i : bank.all("installments", "account", s(card, "account"))) {
            debt += i.get("payAmount").getAsDouble();
            if (nextDate.isEmpty() || s(i, "payDate").compareTo(nextDate) < 0) {
                nextDate = s(i, "payDate");
            }
        }
        for (JsonObject i : bank.all("installments", "account", s(card, "account"))) {
            if (s(i, "payDate").equals(nextDate)) nextSum += i.get("payAmount").getAsDouble();
        }
        return Json.ok(Json.obj("accountStr", s(card, "account"), "date", s(over, "lim_date"), "sum", Bank.money(debt),
                "loanSum", over.has("lim_sum") ? over.get("lim_sum").getAsDouble() : 0.0, "percent", 0, "creditSum", Bank.balance(card),
                "payGroup", Bank.round(nextSum), "rate", s(over, "rate"), "date_next_pay", nextDate, "sum_next_pay", Bank.round(nextSum),
                "totalGroup", Bank.money(debt), "closeDate", s(over, "lim_end_date")));
    }

    private Object cardDebt(Call c) {
        JsonObject card = c.user().account(c.p("account"));
        JsonArray plan = new JsonArray();
        for (JsonObject i : bank.all("installments", "account", s(card, "account"))) {
            JsonObject p = Json.obj("id", s(i, "id"), "uno", s(i, "uno"), "payDate", s(i, "payDate"), "name", s(i, "name"),
                    "payAmount", i.get("payAmount"), "payAmountCur", "RUB", "planAmount", i.get("planAmount"), "planAmountCur", "RUB");
            p.addProperty("\u0441alculateDate", s(i, "calcDate"));
            plan.add(p);
        }
        return Json.ok(Json.obj("operations", new JsonArray(), "plan_operations", plan));
    }

    private JsonObject card(User u, String account, String end) {
        JsonObject card = u.account(account);
        if (!s(card, "accType").equals("card")) throw new Refusal("Счёт " + account + " не карточный");
        if (!end.isEmpty() && !s(card, "cardEnd").equals(end)) throw new Refusal("Карта *" + end + " не найдена");
        return card;
    }

    /** cardBlock / cardUnBlock: the card's status (ACT / LCK). */
    private Prepared prepareCardState(Call c) {
        JsonObject card = card(c.user(), c.p("account"), c.p("end"));
        boolean block = c.p("oper").equals("cardBlock");
        if (block != s(card, "cardStat").equals("ACT")) throw new Refusal(block ? "Карта уже заблокирована" : "Карта не заблокирована");
        return new Prepared("<div>" + (block ? "Блокировка" : "Разблокировка") + " карты</div> *" + s(card, "cardEnd"), () -> {
            card.addProperty("cardStat", block ? "LCK" : "ACT");
            return block ? "Карта успешно заблокирована" : "Карта успешно разблокирована";
        }, c.p("account") + c.p("end"), c.p("account") + c.p("oper") + c.p("end"));
    }

    private Prepared preparePriority(Call c) {
        // The app sends the card's current priority as "end", not its last digits.
        JsonObject card = card(c.user(), c.p("account"), "");
        String priority = c.p("CardUsagePayPriority");
        if (priority.isEmpty()) throw new Refusal("Не выбран приоритет списания");
        return new Prepared("<div>Приоритет списания</div> " + priority, () -> {
            card.addProperty("cardPayPriority", priority);
            return "Настройки карты сохранены";
        }, c.p("account") + priority + c.p("end"));
    }

    // ---- overnight deposit ----

    boolean working(LocalDate d) {
        if (d == null) throw new Refusal("Не указана дата");
        for (JsonElement h : bank.table("holidays")) if (h.getAsString().equals(d.toString())) return false;
        for (JsonElement w : bank.table("workingWeekends")) if (w.getAsString().equals(d.toString())) return true;
        return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    private Object calendar(Call c) {
        int year = Integer.parseInt(c.p("year"));
        LocalDate from = c.p("month").isEmpty() ? LocalDate.of(year, 1, 1) : LocalDate.of(year, Integer.parseInt(c.p("month")), 1);
        LocalDate to = c.p("month").isEmpty() ? from.plusYears(1) : from.plusMonths(1);
        JsonArray dates = new JsonArray();
        for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1)) dates.add(Json.obj("date", d.toString(), "working", working(d) ? "1" : "0"));
        return Json.ok(dates);
    }

    /** The overnight rate for the term (days) and sum, from the seed's rate table. */
    static double overnightRate(Bank bank, long days, double sum) {
        double rate = 0;
        for (JsonElement e : bank.table("overnightRates")) {
            JsonObject r = e.getAsJsonObject();
            if (days >= r.get("fromDays").getAsLong() && sum >= r.get("fromSum").getAsDouble()) rate = Math.max(rate, r.get("rate").getAsDouble());
        }
        return rate;
    }

    private Object percent(Call c) {
        JsonObject a = c.user().account(c.p("account"));
        LocalDate end = Bank.day(c.p("end_date"));
        double sum = Bank.num(c.p("sum"));
        long days = ChronoUnit.DAYS.between(LocalDate.now(), end);
        if (days < 1) throw new Refusal("Дата окончания должна быть позже сегодняшней");
        if (sum > Bank.balance(a)) throw new Refusal("Недостаточно средств на счёте");
        return Json.ok(Json.obj("percent", overnightRate(bank, days, sum)));
    }

    /** The overnight request (ibZayavkaDep_*): the sum goes to a new deposit account of the organisation until the end date. */
    static Prepared prepareOvernight(Bank bank, Call c) {
        User u = c.user();
        JsonObject from = u.account(c.p("ibFreeAccount"));
        double sum = Bank.num(c.p("ibZayavkaDep_Sum"));
        LocalDate end = Bank.day(c.p("ibZayavkaDep_End"));
        if (sum < 1) throw new Refusal("Сумма должна быть не меньше 1 ₽");
        if (end == null || !end.isAfter(LocalDate.now())) throw new Refusal("Неверная дата окончания");
        if (sum > Bank.balance(from)) throw new Refusal("Недостаточно средств на счёте");
        long days = ChronoUnit.DAYS.between(LocalDate.now(), end);
        double rate = overnightRate(bank, days, sum);
        String info = "<div>Депозит</div> до " + end.format(Bank.RU_DAY) + "<br><div>Сумма</div> " + Bank.money(sum) + "[r]<br><div>Ставка</div> " + rate + "%";
        Prepared p = new Prepared(info, () -> {
            long id = bank.nextId();
            JsonObject dep = Json.obj("account", "42102810" + String.format("%012d", id), "abs_id", from.get("abs_id"), "accType", "depo",
                    "name", "Депозит до " + end.format(Bank.RU_DAY), "sum", 0.0, "pay", "0", "create", "0", "isOwner", "1", "cType", "com",
                    "product", Json.obj("type", "depo", "contNum", "ДД-" + id, "contDate", LocalDate.now().toString(),
                            "contExpiredDate", end.toString(), "head", "Депозит", "image", "", "exp_date", end.toString()),
                    "deposit", Json.obj("contractNum", "ДД-" + id, "contractDate", LocalDate.now().toString(), "expired", end.toString(),
                            "rate", rate, "initSum", sum, "replenish", false, "withdraw", false, "capitalization", false, "minKtAmount", 0,
                            "product", "Депозит «Овернайт»", "interestAccount", s(from, "account"), "payout", c.p("ibZayavkaDep_Cond")));
            bank.table("accounts").add(dep);
            bank.transfer(from, dep, sum, "Размещение депозита по заявке ДД-" + id);
            bank.table("letters").add(Json.obj("id", bank.nextId(), "uid", u.uid(), "tim", Bank.now(), "dep", "150",
                    "account", s(from, "account"), "body", "Заявка на размещение депозита ДД-" + id + ": " + Bank.money(sum) + " ₽ до "
                            + end.format(Bank.RU_DAY) + ", ставка " + rate + "%", "xml", c.p("ibFreeBody"), "out", 1));
            return "Заявка на депозит принята";
        }, c.p("ibFreeAccount"));
        p.absId = from.get("abs_id").getAsLong();
        return p;
    }
}
