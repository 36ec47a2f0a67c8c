/*
 * Records each call made on the contractor payment view and passes it on to whatever views are
 * attached, so that a view attaching later can be brought up to date. Each interface method wraps
 * its arguments in a matching inner ViewCommand and hands it to the inherited viewCommands queue
 * through beforeApply. It returns early when no view is attached; otherwise it calls the same
 * method on every attached view and then calls afterApply. The command's strategy decides whether
 * it stays queued: all but two use AddToEndStrategy and are kept for replay in call order, while
 * ShowToastMessageCommand and ShowErrorCodeCommand use SkipStrategy and are not kept. On replay,
 * each command's apply calls the same view method that its wrapper forwarded to live, with the
 * stored arguments.
 */
package app.chat.bank.auth.view;

import java.util.Iterator;

import app.chat.bank.spinner.missions.Amount;
import app.chat.bank.spinner.missions.NdsModeSpinnerAdapter;
import app.chat.bank.models.account2.Account;
import app.chat.bank.ui.dialogs.DatePickerDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Extends Moxy's MvpViewState, which supplies the views set of attached views, the viewCommands
 * queue and hasNotView(). Because it implements ContractorPaymentView, a presenter can call this
 * object exactly as it would call a real view, and it never needs to know whether a view is
 * currently attached.
 */
public class TransferFormViewState extends MvpViewState<ContractorPaymentView> implements ContractorPaymentView {


    /**
     * Queued record of showMessage with its int argument. AddToEndStrategy keeps every instance,
     * so if showMessage runs twice while the view is detached, a view that attaches afterward
     * receives both calls in their original order.
     */
    public class ShowMessageCommand extends ViewCommand<ContractorPaymentView> {

        /**
         * Final and set only in the constructor, so replay delivers the exact int passed at call
         * time, not whatever value the caller holds later.
         */
        public final int messageResId;

        ShowMessageCommand(int messageResId) {
            super("showMessage", AddToEndStrategy.class);
            this.messageResId = messageResId;
        }

        /**
         * Runs only when the queue replays stored commands to a view; live calls go straight to
         * the views in showMessage and do not pass through here.
         */
        @Override
        public void apply(ContractorPaymentView mvpView) {
            mvpView.showMessage(messageResId);
        }
    }


        /**
         * Carries no arguments. Because AddToEndStrategy keeps it, every view that attaches after
         * startAuthorization was called receives startAuthorization again during replay, once for
         * each stored call.
         */
        public class StartAuthorizationCommand extends ViewCommand<ContractorPaymentView> {

            StartAuthorizationCommand() {
                super("startAuthorization", AddToEndStrategy.class);
            }

            /**
             * Replay hook; repeats the same no-argument call that startAuthorization makes on each
             * attached view.
             */
            @Override
            public void apply(ContractorPaymentView mvpView) {
                mvpView.startAuthorization();
            }
        }


            /**
             * Kept with AddToEndStrategy, so a series of calls is replayed in full. For example,
             * calls with 0 and then 8 are replayed as 0 then 8, leaving the reattached view on the
             * last value, 8.
             */
            public class SetProgressLayoutVisibilityCommand extends ViewCommand<ContractorPaymentView> {

                /**
                 * The int is stored unchanged; nothing here checks its range, so whatever the
                 * caller passed is replayed as is.
                 */
                public final int visibility;

                SetProgressLayoutVisibilityCommand(int visibility) {
                    super("setProgressLayoutVisibility", AddToEndStrategy.class);
                    this.visibility = visibility;
                }

                /**
                 * Passes the stored int back to setProgressLayoutVisibility, the same method the
                 * wrapper forwards to live.
                 */
                @Override
                public void apply(ContractorPaymentView mvpView) {
                    mvpView.setProgressLayoutVisibility(visibility);
                }
            }


                /**
                 * Uses SkipStrategy, unlike most commands here: the queue does not keep it. A
                 * toast reaches only the views attached at the moment showToastMessage is called,
                 * is not shown late to a view that attaches afterward, and is not repeated when a
                 * view reattaches.
                 */
                public class ShowToastMessageCommand extends ViewCommand<ContractorPaymentView> {

                    /**
                     * Lives only as long as the command object; since the queue drops this
                     * command, the string is not retained for replay.
                     */
                    public final String message;

                    ShowToastMessageCommand(String message) {
                        super("showToastMessage", SkipStrategy.class);
                        this.message = message;
                    }

                    /**
                     * Defined for the ViewCommand contract; with SkipStrategy the command is not
                     * stored, so replay does not reach this method for it.
                     */
                    @Override
                    public void apply(ContractorPaymentView mvpView) {
                        mvpView.showToastMessage(message);
                    }
                }


                    /**
                     * Argument-free command whose apply calls hideKeyboard. The tag given to super
                     * identifies it inside the queue, but AddToEndStrategy does not compare tags,
                     * so repeated calls each add their own entry.
                     */
                    public class SearchFirstFieldErrorCommand extends ViewCommand<ContractorPaymentView> {

                        SearchFirstFieldErrorCommand() {
                            super("searchFirstFieldError", AddToEndStrategy.class);
                        }

                        /**
                         * On replay this calls hideKeyboard once for each stored instance,
                         * matching the number of live calls.
                         */
                        @Override
                        public void apply(ContractorPaymentView mvpView) {
                            mvpView.hideKeyboard();
                        }
                    }


                        /**
                         * Stores the String handed to showDate and passes it back to showDate on
                         * replay. Nothing here parses or checks the text, so an empty or null
                         * value is replayed exactly as given.
                         */
                        public class ScrollToPositionCommand extends ViewCommand<ContractorPaymentView> {

                            /**
                             * Final copy of the argument reference taken in the constructor;
                             * replay reuses it without recomputing anything.
                             */
                            public final String position;

                            ScrollToPositionCommand(String position) {
                                super("scrollToPosition", AddToEndStrategy.class);
                                this.position = position;
                            }

                            /**
                             * Replay hook forwarding the stored String to showDate.
                             */
                            @Override
                            public void apply(ContractorPaymentView mvpView) {
                                mvpView.showDate(position);
                            }
                        }


                            /**
                             * Queued record of clearForm. Because AddToEndStrategy appends rather
                             * than replacing earlier entries, replay runs the commands queued
                             * before clearForm first, then clearForm, then anything queued after
                             * it, so a reattached view sees the same sequence a live view saw.
                             */
                            public class FinishActivityCommand extends ViewCommand<ContractorPaymentView> {

                                FinishActivityCommand() {
                                    super("finishActivity", AddToEndStrategy.class);
                                }

                                @Override
                                public void apply(ContractorPaymentView mvpView) {
                                    // Replay hook; calls clearForm on the view being restored.
                                    mvpView.clearForm();
                                }
                            }


                                /**
                                 * Two-argument command: both the String id and the int type are
                                 * captured so that replay calls showLimit with the exact pair
                                 * given live. For example, a call with ("A1", 2) is stored and
                                 * replayed as ("A1", 2), not recombined with later values.
                                 */
                                public class StartTransferPaymentMissionsActivityCommand extends ViewCommand<ContractorPaymentView> {

                                    /**
                                     * Stored by reference with no validation; a null id is
                                     * replayed as null.
                                     */
                                    public final String accountId;
                                    /**
                                     * Kept alongside the id so that the two values stay paired for
                                     * each stored call.
                                     */
                                    public final int missionsType;

                                    StartTransferPaymentMissionsActivityCommand(String accountId, int missionsType) {
                                        super("startTransferPaymentMissionsActivity", AddToEndStrategy.class);
                                        this.accountId = accountId;
                                        this.missionsType = missionsType;
                                    }

                                    /**
                                     * Replay hook passing both stored fields to showLimit in the
                                     * same argument order as the live call.
                                     */
                                    @Override
                                    public void apply(ContractorPaymentView mvpView) {
                                        mvpView.showLimit(accountId, missionsType);
                                    }
                                }


                                    /**
                                     * Records a showFee call. A null passed to showFee is stored
                                     * and replayed as null, since nothing in this class checks the
                                     * argument.
                                     */
                                    public class SetBicNameCommand extends ViewCommand<ContractorPaymentView> {

                                        public final String bicName;

                                        SetBicNameCommand(String bicName) {
                                            super("setBicName", AddToEndStrategy.class);
                                            this.bicName = bicName;
                                        }

                                        /**
                                         * Replay hook forwarding the stored String to showFee.
                                         */
                                        @Override
                                        public void apply(ContractorPaymentView mvpView) {
                                            mvpView.showFee(bicName);
                                        }
                                    }


                                        /**
                                         * Argument-free record of showSuccess. Kept by
                                         * AddToEndStrategy, so each call adds one more entry and a
                                         * reattaching view receives showSuccess once per stored
                                         * call.
                                         */
                                        public class StartPaymentMissionContactsActivityCommand extends ViewCommand<ContractorPaymentView> {

                                            StartPaymentMissionContactsActivityCommand() {
                                                super("startPaymentMissionContactsActivity", AddToEndStrategy.class);
                                            }

                                            @Override
                                            public void apply(ContractorPaymentView mvpView) {
                                                // Replay hook; calls showSuccess on the view being
                                                // restored.
                                                mvpView.showSuccess();
                                            }
                                        }


                                            /**
                                             * Records a showComment call with its String argument;
                                             * kept in call order by AddToEndStrategy.
                                             */
                                            public class SetBicErrorTextCommand extends ViewCommand<ContractorPaymentView> {

                                                public final String errorText;

                                                SetBicErrorTextCommand(String errorText) {
                                                    super("setBicErrorText", AddToEndStrategy.class);
                                                    this.errorText = errorText;
                                                }

                                                @Override
                                                public void apply(ContractorPaymentView mvpView) {
                                                    // Replay hook forwarding the stored text to
                                                    // showComment.
                                                    mvpView.showComment(errorText);
                                                }
                                            }


                                                /**
                                                 * Records a showBankName call. Each call is
                                                 * appended, so three calls replay as three
                                                 * showBankName invocations in the same order, and
                                                 * the view ends on the third value.
                                                 */
                                                public class SetAccountErrorTextCommand extends ViewCommand<ContractorPaymentView> {

                                                    public final String errorText;

                                                    SetAccountErrorTextCommand(String errorText) {
                                                        super("setAccountErrorText", AddToEndStrategy.class);
                                                        this.errorText = errorText;
                                                    }

                                                    @Override
                                                    public void apply(ContractorPaymentView mvpView) {
                                                        // Replay hook forwarding the stored text to
                                                        // showBankName.
                                                        mvpView.showBankName(errorText);
                                                    }
                                                }


                                                    /**
                                                     * Records a showPhone call with its String argument
                                                     * for replay to views that attach later.
                                                     */
                                                    public class SetNameErrorTextCommand extends ViewCommand<ContractorPaymentView> {

                                                        public final String errorText;

                                                        SetNameErrorTextCommand(String errorText) {
                                                            super("setNameErrorText", AddToEndStrategy.class);
                                                            this.errorText = errorText;
                                                        }

                                                        @Override
                                                        public void apply(ContractorPaymentView mvpView) {
                                                            // Replay hook forwarding the stored text to
                                                            // showPhone.
                                                            mvpView.showPhone(errorText);
                                                        }
                                                    }


                                                        /**
                                                         * Holds the Account reference given to
                                                         * showRequisitesAccount, not a snapshot of its
                                                         * fields. The constructor assigns the reference
                                                         * directly, so if that object is changed after the
                                                         * call, replay passes the changed object.
                                                         */
                                                        public class SetSelectedAccountCommand extends ViewCommand<ContractorPaymentView> {

                                                            /**
                                                             * Reference to the caller's Account object; it stays
                                                             * reachable from the queue for as long as this
                                                             * command is stored.
                                                             */
                                                            public final Account account;

                                                            SetSelectedAccountCommand(Account account) {
                                                                super("setSelectedAccount", AddToEndStrategy.class);
                                                                this.account = account;
                                                            }

                                                            @Override
                                                            public void apply(ContractorPaymentView mvpView) {
                                                                // Replay hook passing the stored Account to
                                                                // showRequisitesAccount.
                                                                mvpView.showRequisitesAccount(account);
                                                            }
                                                        }


                                                            /**
                                                             * Holds the AccountSelectorLayout.Builder reference
                                                             * passed to showAccountList. As with the Account
                                                             * command, the reference itself is kept, so replay
                                                             * uses the builder object in whatever state it is in
                                                             * at replay time.
                                                             */
                                                            public class SetAccountFromBuilderCommand extends ViewCommand<ContractorPaymentView> {

                                                                /**
                                                                 * Reference to the caller's builder, kept reachable
                                                                 * while this command remains queued.
                                                                 */
                                                                public final AccountSelectorLayout.Builder builder;

                                                                SetAccountFromBuilderCommand(AccountSelectorLayout.Builder builder) {
                                                                    super("setAccountFromBuilder", AddToEndStrategy.class);
                                                                    this.builder = builder;
                                                                }

                                                                @Override
                                                                public void apply(ContractorPaymentView mvpView) {
                                                                    // Replay hook passing the stored builder to
                                                                    // showAccountList.
                                                                    mvpView.showAccountList(builder);
                                                                }
                                                            }


                                                                /**
                                                                 * Records a showAmount call. Appended on each call,
                                                                 * so the replayed view receives every amount string
                                                                 * in order and ends on the most recent one.
                                                                 */
                                                                public class SetBicTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                    public final String text;

                                                                    SetBicTextCommand(String text) {
                                                                        super("setBicText", AddToEndStrategy.class);
                                                                        this.text = text;
                                                                    }

                                                                    @Override
                                                                    public void apply(ContractorPaymentView mvpView) {
                                                                        // Replay hook forwarding the stored text to
                                                                        // showAmount.
                                                                        mvpView.showAmount(text);
                                                                    }
                                                                }


                                                                    /**
                                                                     * Records a showCardNumber call. For example,
                                                                     * calling showCardNumber with "1", "12" and then
                                                                     * "123" while detached queues three commands; a view
                                                                     * attaching afterward receives all three in that
                                                                     * order and ends showing "123".
                                                                     */
                                                                    public class SetAccountTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                        public final String accountText;

                                                                        SetAccountTextCommand(String accountText) {
                                                                            super("setAccountText", AddToEndStrategy.class);
                                                                            this.accountText = accountText;
                                                                        }

                                                                        @Override
                                                                        public void apply(ContractorPaymentView mvpView) {
                                                                            // Replay hook forwarding the stored text to
                                                                            // showCardNumber.
                                                                            mvpView.showCardNumber(accountText);
                                                                        }
                                                                    }


                                                                        /**
                                                                         * Records a showRecipient call with its String
                                                                         * argument for later replay.
                                                                         */
                                                                        public class SetNameTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                            public final String nameText;

                                                                            SetNameTextCommand(String nameText) {
                                                                                super("setNameText", AddToEndStrategy.class);
                                                                                this.nameText = nameText;
                                                                            }

                                                                            @Override
                                                                            public void apply(ContractorPaymentView mvpView) {
                                                                                // Replay hook forwarding the stored text to
                                                                                // showRecipient.
                                                                                mvpView.showRecipient(nameText);
                                                                            }
                                                                        }


                                                                            /**
                                                                             * Keeps both the text and the listener. Because this
                                                                             * command stays queued, the listener object remains
                                                                             * reachable from this view state, and a view that
                                                                             * attaches later is asked to show the picker again
                                                                             * with that same listener.
                                                                             */
                                                                            public class ShowDatePickerDialogCommand extends ViewCommand<ContractorPaymentView> {

                                                                                public final String text;
                                                                                /**
                                                                                 * Reference to the caller's listener; replay hands
                                                                                 * over this same object rather than a new one.
                                                                                 */
                                                                                public final DatePickerDialog.DateSelectListener listener;

                                                                                ShowDatePickerDialogCommand(String text, DatePickerDialog.DateSelectListener listener) {
                                                                                    super("showDatePickerDialog", AddToEndStrategy.class);
                                                                                    this.text = text;
                                                                                    this.listener = listener;
                                                                                }

                                                                                @Override
                                                                                public void apply(ContractorPaymentView mvpView) {
                                                                                    // Replay hook passing both stored values to
                                                                                    // showDatePicker in their original order.
                                                                                    mvpView.showDatePicker(text, listener);
                                                                                }
                                                                            }


                                                                                /**
                                                                                 * Records a setEmailText call with its String
                                                                                 * argument; kept in call order by AddToEndStrategy.
                                                                                 */
                                                                                public class SetEmailTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                    public final String emailText;

                                                                                    SetEmailTextCommand(String emailText) {
                                                                                        super("setEmailText", AddToEndStrategy.class);
                                                                                        this.emailText = emailText;
                                                                                    }

                                                                                    @Override
                                                                                    public void apply(ContractorPaymentView mvpView) {
                                                                                        // Replay hook forwarding the stored text to
                                                                                        // setEmailText.
                                                                                        mvpView.setEmailText(emailText);
                                                                                    }
                                                                                }


                                                                                    /**
                                                                                     * Records a setPhoneText call with its String
                                                                                     * argument for replay to views that attach later.
                                                                                     */
                                                                                    public class SetPhoneTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                        public final String phoneText;

                                                                                        SetPhoneTextCommand(String phoneText) {
                                                                                            super("setPhoneText", AddToEndStrategy.class);
                                                                                            this.phoneText = phoneText;
                                                                                        }

                                                                                        @Override
                                                                                        public void apply(ContractorPaymentView mvpView) {
                                                                                            // Replay hook forwarding the stored text to
                                                                                            // setPhoneText.
                                                                                            mvpView.setPhoneText(phoneText);
                                                                                        }
                                                                                    }


                                                                                        /**
                                                                                         * Records a setNotifyProgress call with its int
                                                                                         * argument; each call is appended, so toggling back
                                                                                         * and forth replays every step.
                                                                                         */
                                                                                        public class SetNotifyContainerVisibilityCommand extends ViewCommand<ContractorPaymentView> {

                                                                                            public final int visibility;

                                                                                            SetNotifyContainerVisibilityCommand(int visibility) {
                                                                                                super("setNotifyContainerVisibility", AddToEndStrategy.class);
                                                                                                this.visibility = visibility;
                                                                                            }

                                                                                            @Override
                                                                                            public void apply(ContractorPaymentView mvpView) {
                                                                                                // Replay hook passing the stored int to
                                                                                                // setNotifyProgress.
                                                                                                mvpView.setNotifyProgress(visibility);
                                                                                            }
                                                                                        }


                                                                                            /**
                                                                                             * Records a showMessage2 call with its int argument,
                                                                                             * kept in call order for replay.
                                                                                             */
                                                                                            public class SetNdsPercentVisibilityCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                public final int visibility;

                                                                                                SetNdsPercentVisibilityCommand(int visibility) {
                                                                                                    super("setNdsPercentVisibility", AddToEndStrategy.class);
                                                                                                    this.visibility = visibility;
                                                                                                }

                                                                                                @Override
                                                                                                public void apply(ContractorPaymentView mvpView) {
                                                                                                    // Replay hook passing the stored int to
                                                                                                    // showMessage2.
                                                                                                    mvpView.showMessage2(visibility);
                                                                                                }
                                                                                            }


                                                                                                /**
                                                                                                 * Records a setNdsPercentText call with its String
                                                                                                 * argument for later replay.
                                                                                                 */
                                                                                                public class SetNdsPercentTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                    public final String ndsPercentText;

                                                                                                    SetNdsPercentTextCommand(String ndsPercentText) {
                                                                                                        super("setNdsPercentText", AddToEndStrategy.class);
                                                                                                        this.ndsPercentText = ndsPercentText;
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void apply(ContractorPaymentView mvpView) {
                                                                                                        // Replay hook forwarding the stored text to
                                                                                                        // setNdsPercentText.
                                                                                                        mvpView.setNdsPercentText(ndsPercentText);
                                                                                                    }
                                                                                                }


                                                                                                    /**
                                                                                                     * Records a setProgressVisibility call. For example,
                                                                                                     * a call with 0 followed by one with 8 replays as 0
                                                                                                     * then 8, so the view ends on 8.
                                                                                                     */
                                                                                                    public class SetUinTextVisibilityCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                        public final int visibility;

                                                                                                        SetUinTextVisibilityCommand(int visibility) {
                                                                                                            super("setUinTextVisibility", AddToEndStrategy.class);
                                                                                                            this.visibility = visibility;
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void apply(ContractorPaymentView mvpView) {
                                                                                                            // Replay hook passing the stored int to
                                                                                                            // setProgressVisibility.
                                                                                                            mvpView.setProgressVisibility(visibility);
                                                                                                        }
                                                                                                    }


                                                                                                        /**
                                                                                                         * Records a setPhoneVisibility call with its int
                                                                                                         * argument; kept in call order by AddToEndStrategy.
                                                                                                         */
                                                                                                        public class SetContainerIdentifierVisibilityCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                            public final int visibility;

                                                                                                            SetContainerIdentifierVisibilityCommand(int visibility) {
                                                                                                                super("setContainerIdentifierVisibility", AddToEndStrategy.class);
                                                                                                                this.visibility = visibility;
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void apply(ContractorPaymentView mvpView) {
                                                                                                                // Replay hook passing the stored int to
                                                                                                                // setPhoneVisibility.
                                                                                                                mvpView.setPhoneVisibility(visibility);
                                                                                                            }
                                                                                                        }


                                                                                                            /**
                                                                                                             * Holds the Amount reference passed to setNdsItem;
                                                                                                             * the object itself is kept, not a copy, so replay
                                                                                                             * hands over the same instance.
                                                                                                             */
                                                                                                            public class SetIdentifierTypeAdapterCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                public final Amount adapter;

                                                                                                                SetIdentifierTypeAdapterCommand(Amount adapter) {
                                                                                                                    super("setIdentifierTypeAdapter", AddToEndStrategy.class);
                                                                                                                    this.adapter = adapter;
                                                                                                                }

                                                                                                                @Override
                                                                                                                public void apply(ContractorPaymentView mvpView) {
                                                                                                                    // Replay hook passing the stored Amount to
                                                                                                                    // setNdsItem.
                                                                                                                    mvpView.setNdsItem(adapter);
                                                                                                                }
                                                                                                            }


                                                                                                                /**
                                                                                                                 * Holds the NdsModeSpinnerAdapter reference passed
                                                                                                                 * to setNdsModeAdapter, so that same adapter
                                                                                                                 * instance is handed to any view that attaches
                                                                                                                 * later.
                                                                                                                 */
                                                                                                                public class SetNdsModeAdapterCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                    public final NdsModeSpinnerAdapter adapter;

                                                                                                                    SetNdsModeAdapterCommand(NdsModeSpinnerAdapter adapter) {
                                                                                                                        super("setNdsModeAdapter", AddToEndStrategy.class);
                                                                                                                        this.adapter = adapter;
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void apply(ContractorPaymentView mvpView) {
                                                                                                                        // Replay hook passing the stored adapter to
                                                                                                                        // setNdsModeAdapter.
                                                                                                                        mvpView.setNdsModeAdapter(adapter);
                                                                                                                    }
                                                                                                                }


                                                                                                                    /**
                                                                                                                     * Records a setHintText call with its String
                                                                                                                     * argument for replay.
                                                                                                                     */
                                                                                                                    public class SetUinErrorTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                        public final String errorText;

                                                                                                                        SetUinErrorTextCommand(String errorText) {
                                                                                                                            super("setUinErrorText", AddToEndStrategy.class);
                                                                                                                            this.errorText = errorText;
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public void apply(ContractorPaymentView mvpView) {
                                                                                                                            // Replay hook forwarding the stored text to
                                                                                                                            // setHintText.
                                                                                                                            mvpView.setHintText(errorText);
                                                                                                                        }
                                                                                                                    }


                                                                                                                        /**
                                                                                                                         * Records a setPurposeErrorText call. Earlier
                                                                                                                         * entries are not removed when a later one is added,
                                                                                                                         * so every stored error text is replayed in order.
                                                                                                                         */
                                                                                                                        public class SetPurposeErrorTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                            public final String errorText;

                                                                                                                            SetPurposeErrorTextCommand(String errorText) {
                                                                                                                                super("setPurposeErrorText", AddToEndStrategy.class);
                                                                                                                                this.errorText = errorText;
                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void apply(ContractorPaymentView mvpView) {
                                                                                                                                // Replay hook forwarding the stored text to
                                                                                                                                // setPurposeErrorText.
                                                                                                                                mvpView.setPurposeErrorText(errorText);
                                                                                                                            }
                                                                                                                        }


                                                                                                                            /**
                                                                                                                             * Records a setKppErrorText call with its String
                                                                                                                             * argument; kept in call order by AddToEndStrategy.
                                                                                                                             */
                                                                                                                            public class SetKppErrorTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                                public final String errorText;

                                                                                                                                SetKppErrorTextCommand(String errorText) {
                                                                                                                                    super("setKppErrorText", AddToEndStrategy.class);
                                                                                                                                    this.errorText = errorText;
                                                                                                                                }

                                                                                                                                @Override
                                                                                                                                public void apply(ContractorPaymentView mvpView) {
                                                                                                                                    // Replay hook forwarding the stored text to
                                                                                                                                    // setKppErrorText.
                                                                                                                                    mvpView.setKppErrorText(errorText);
                                                                                                                                }
                                                                                                                            }


                                                                                                                                /**
                                                                                                                                 * Records a setInnErrorText call with its String
                                                                                                                                 * argument for later replay.
                                                                                                                                 */
                                                                                                                                public class SetInnErrorTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                                    public final String errorText;

                                                                                                                                    SetInnErrorTextCommand(String errorText) {
                                                                                                                                        super("setInnErrorText", AddToEndStrategy.class);
                                                                                                                                        this.errorText = errorText;
                                                                                                                                    }

                                                                                                                                    @Override
                                                                                                                                    public void apply(ContractorPaymentView mvpView) {
                                                                                                                                        // Replay hook forwarding the stored text to
                                                                                                                                        // setInnErrorText.
                                                                                                                                        mvpView.setInnErrorText(errorText);
                                                                                                                                    }
                                                                                                                                }


                                                                                                                                    /**
                                                                                                                                     * Records a setEmailError call with its String
                                                                                                                                     * argument; kept in call order by AddToEndStrategy.
                                                                                                                                     */
                                                                                                                                    public class SetPaymentAgeTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                                        public final String text;

                                                                                                                                        SetPaymentAgeTextCommand(String text) {
                                                                                                                                            super("setPaymentAgeText", AddToEndStrategy.class);
                                                                                                                                            this.text = text;
                                                                                                                                        }

                                                                                                                                        @Override
                                                                                                                                        public void apply(ContractorPaymentView mvpView) {
                                                                                                                                            // Replay hook forwarding the stored text to
                                                                                                                                            // setEmailError.
                                                                                                                                            mvpView.setEmailError(text);
                                                                                                                                        }
                                                                                                                                    }


                                                                                                                                        /**
                                                                                                                                         * Records a setAccountErrorMessage call with its
                                                                                                                                         * String argument for replay to views that attach
                                                                                                                                         * later.
                                                                                                                                         */
                                                                                                                                        public class SetIdentifierValueTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                                            public final String text;

                                                                                                                                            SetIdentifierValueTextCommand(String text) {
                                                                                                                                                super("setIdentifierValueText", AddToEndStrategy.class);
                                                                                                                                                this.text = text;
                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void apply(ContractorPaymentView mvpView) {
                                                                                                                                                // Replay hook forwarding the stored text to
                                                                                                                                                // setAccountErrorMessage.
                                                                                                                                                mvpView.setAccountErrorMessage(text);
                                                                                                                                            }
                                                                                                                                        }


                                                                                                                                            /**
                                                                                                                                             * Records a setPurposeText call; each call is
                                                                                                                                             * appended, so the view restored by replay ends on
                                                                                                                                             * the latest text.
                                                                                                                                             */
                                                                                                                                            public class SetPurposeTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                                                public final String text;

                                                                                                                                                SetPurposeTextCommand(String text) {
                                                                                                                                                    super("setPurposeText", AddToEndStrategy.class);
                                                                                                                                                    this.text = text;
                                                                                                                                                }

                                                                                                                                                @Override
                                                                                                                                                public void apply(ContractorPaymentView mvpView) {
                                                                                                                                                    // Replay hook forwarding the stored text to
                                                                                                                                                    // setPurposeText.
                                                                                                                                                    mvpView.setPurposeText(text);
                                                                                                                                                }
                                                                                                                                            }


                                                                                                                                                /**
                                                                                                                                                 * Records a setKppText call with its String
                                                                                                                                                 * argument; kept in call order by AddToEndStrategy.
                                                                                                                                                 */
                                                                                                                                                public class SetKppTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                                                    public final String text;

                                                                                                                                                    SetKppTextCommand(String text) {
                                                                                                                                                        super("setKppText", AddToEndStrategy.class);
                                                                                                                                                        this.text = text;
                                                                                                                                                    }

                                                                                                                                                    @Override
                                                                                                                                                    public void apply(ContractorPaymentView mvpView) {
                                                                                                                                                        // Replay hook forwarding the stored text to
                                                                                                                                                        // setKppText.
                                                                                                                                                        mvpView.setKppText(text);
                                                                                                                                                    }
                                                                                                                                                }


                                                                                                                                                    /**
                                                                                                                                                     * Records a setInnText call with its String argument
                                                                                                                                                     * for later replay.
                                                                                                                                                     */
                                                                                                                                                    public class SetInnTextCommand extends ViewCommand<ContractorPaymentView> {

                                                                                                                                                        public final String text;

                                                                                                                                                        SetInnTextCommand(String text) {
                                                                                                                                                            super("setInnText", AddToEndStrategy.class);
                                                                                                                                                            this.text = text;
                                                                                                                                                        }

                                                                                                                                                        @Override
                                                                                                                                                        public void apply(ContractorPaymentView mvpView) {
                                                                                                                                                            // Replay hook forwarding the stored text to
                                                                                                                                                            // setInnText.
                                                                                                                                                            mvpView.setInnText(text);
                                                                                                                                                        }
                                                                                                                                                    }

    /**
     * Forwards showCardNumber through a SetAccountTextCommand. Every wrapper below follows the
     * same four steps in the same order: build the command, beforeApply, return early if no view
     * is attached, then call each view and afterApply.
     */
    @Override
    public void showCardNumber(String accountText) {
        SetAccountTextCommand command = new SetAccountTextCommand(accountText);
        // beforeApply must run before the hasNotView check. It lets the strategy store the command
        // even when no view is attached, which is how a call made while the view is detached still
        // reaches the next view that attaches.
        viewCommands.beforeApply(command);
        // With no view attached there is nobody to call, so the method stops here and afterApply
        // is skipped. The command is already queued by this point and waits for replay.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly rather than through command.apply; both paths
        // call the same method with the same argument.
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showCardNumber(accountText);
        }

        // Gives the strategy its post-call hook. AddToEndStrategy makes no change here, so the
        // command stays queued; nothing in this class ever removes entries.
        viewCommands.afterApply(command);
    }

    /**
     * Forwards showRequisitesAccount through a SetSelectedAccountCommand, so the Account reference
     * is both shown now and kept for replay.
     */
    @Override
    public void showRequisitesAccount(Account account) {
        SetSelectedAccountCommand command = new SetSelectedAccountCommand(account);
        // Queues the command first, so a detached view still gets the account when it attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showRequisitesAccount(account);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setAccountErrorMessage through a SetIdentifierValueTextCommand; the same text goes
     * to the live views now and to the queue for later.
     */
    @Override
    public void setAccountErrorMessage(String text) {
        SetIdentifierValueTextCommand command = new SetIdentifierValueTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setAccountErrorMessage(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setProgressVisibility through a SetUinTextVisibilityCommand. Calls made while
     * detached are all replayed in order once a view attaches.
     */
    @Override
    public void setProgressVisibility(int visibility) {
        SetUinTextVisibilityCommand command = new SetUinTextVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setProgressVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showMessage through a ShowMessageCommand. If no view is attached, the message is
     * not lost: it is queued and delivered when a view attaches.
     */
    @Override
    public void showMessage(int messageResId) {
        ShowMessageCommand command = new ShowMessageCommand(messageResId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showMessage(messageResId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showAmount through a SetBicTextCommand, recording each amount string for replay.
     */
    @Override
    public void showAmount(String text) {
        SetBicTextCommand command = new SetBicTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showAmount(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setKppErrorText through a SetKppErrorTextCommand; the live views and the queue
     * receive the same argument.
     */
    @Override
    public void setKppErrorText(String errorText) {
        SetKppErrorTextCommand command = new SetKppErrorTextCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setKppErrorText(errorText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards hideKeyboard through a SearchFirstFieldErrorCommand. Because the command is kept, a
     * view attaching later also receives hideKeyboard during replay.
     */
    @Override
    public void hideKeyboard() {
        SearchFirstFieldErrorCommand command = new SearchFirstFieldErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showFee through a SetBicNameCommand, recording the argument for replay.
     */
    @Override
    public void showFee(String bicName) {
        SetBicNameCommand command = new SetBicNameCommand(bicName);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showFee(bicName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showLimit with both arguments through one
     * StartTransferPaymentMissionsActivityCommand, so the id and the type stay paired in the
     * queue.
     */
    @Override
    public void showLimit(String accountId, int missionsType) {
        StartTransferPaymentMissionsActivityCommand command = new StartTransferPaymentMissionsActivityCommand(accountId, missionsType);
        // A single queued entry holds both values; replay cannot mix the id of one call with the
        // type of another.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showLimit(accountId, missionsType);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setNdsPercentText through a SetNdsPercentTextCommand.
     */
    @Override
    public void setNdsPercentText(String ndsPercentText) {
        SetNdsPercentTextCommand command = new SetNdsPercentTextCommand(ndsPercentText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setNdsPercentText(ndsPercentText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showPhone through a SetNameErrorTextCommand, recording the text for replay.
     */
    @Override
    public void showPhone(String errorText) {
        SetNameErrorTextCommand command = new SetNameErrorTextCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showPhone(errorText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setNdsItem through a SetIdentifierTypeAdapterCommand; the queue keeps the Amount
     * reference until replay.
     */
    @Override
    public void setNdsItem(Amount adapter) {
        SetIdentifierTypeAdapterCommand command = new SetIdentifierTypeAdapterCommand(adapter);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setNdsItem(adapter);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setInnText through a SetInnTextCommand; both live delivery and queuing use the same
     * argument.
     */
    @Override
    public void setInnText(String text) {
        SetInnTextCommand command = new SetInnTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setInnText(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showRecipient through a SetNameTextCommand, recording the name text for replay.
     */
    @Override
    public void showRecipient(String nameText) {
        SetNameTextCommand command = new SetNameTextCommand(nameText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showRecipient(nameText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showToastMessage through a ShowToastMessageCommand, whose SkipStrategy keeps
     * nothing. If no view is attached, the toast is simply dropped at the early return below.
     */
    @Override
    public void showToastMessage(String message) {
        ShowToastMessageCommand command = new ShowToastMessageCommand(message);
        // With SkipStrategy this call stores nothing, so the queue's contents are the same before
        // and after this method.
        viewCommands.beforeApply(command);
        // Returning here discards the toast: no view was called and nothing was queued.
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showToastMessage(message);
        }

        // SkipStrategy makes no change here either, so the toast is not replayed to a view that
        // attaches afterward.
        viewCommands.afterApply(command);
    }

    /**
     * Forwards showBankName through a SetAccountErrorTextCommand, recording the text for replay.
     */
    @Override
    public void showBankName(String errorText) {
        SetAccountErrorTextCommand command = new SetAccountErrorTextCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showBankName(errorText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setInnErrorText through a SetInnErrorTextCommand; the same argument goes live and
     * into the queue.
     */
    @Override
    public void setInnErrorText(String errorText) {
        SetInnErrorTextCommand command = new SetInnErrorTextCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setInnErrorText(errorText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards clearForm through a FinishActivityCommand. The entry is appended after any earlier
     * commands, so replay clears the form at the same point in the sequence where the live call
     * happened.
     */
    @Override
    public void clearForm() {
        FinishActivityCommand command = new FinishActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.clearForm();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards startAuthorization through a StartAuthorizationCommand. Since the command is kept,
     * every later attach replays it, in addition to the live call made here.
     */
    @Override
    public void startAuthorization() {
        StartAuthorizationCommand command = new StartAuthorizationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.startAuthorization();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showMessage2 through a SetNdsPercentVisibilityCommand, recording the int for
     * replay.
     */
    @Override
    public void showMessage2(int visibility) {
        SetNdsPercentVisibilityCommand command = new SetNdsPercentVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showMessage2(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showAccountList through a SetAccountFromBuilderCommand; the builder reference is
     * kept in the queue for later attaches.
     */
    @Override
    public void showAccountList(AccountSelectorLayout.Builder builder) {
        SetAccountFromBuilderCommand command = new SetAccountFromBuilderCommand(builder);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showAccountList(builder);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showDatePicker through a ShowDatePickerDialogCommand. The text and the listener
     * travel together, both to the live views and into the queue.
     */
    @Override
    public void showDatePicker(String text, DatePickerDialog.DateSelectListener listener) {
        ShowDatePickerDialogCommand command = new ShowDatePickerDialogCommand(text, listener);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showDatePicker(text, listener);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setNotifyProgress through a SetNotifyContainerVisibilityCommand, recording each
     * value in call order.
     */
    @Override
    public void setNotifyProgress(int visibility) {
        SetNotifyContainerVisibilityCommand command = new SetNotifyContainerVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setNotifyProgress(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setKppText through a SetKppTextCommand; the argument goes live and into the queue.
     */
    @Override
    public void setKppText(String text) {
        SetKppTextCommand command = new SetKppTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setKppText(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setHintText through a SetUinErrorTextCommand, recording the text for replay.
     */
    @Override
    public void setHintText(String errorText) {
        SetUinErrorTextCommand command = new SetUinErrorTextCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setHintText(errorText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setProgressLayoutVisibility through a SetProgressLayoutVisibilityCommand. For
     * example, 0 and then 8 sent while detached both reach the next view, in that order.
     */
    @Override
    public void setProgressLayoutVisibility(int visibility) {
        SetProgressLayoutVisibilityCommand command = new SetProgressLayoutVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setProgressLayoutVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setEmailError through a SetPaymentAgeTextCommand, recording the text for replay.
     */
    @Override
    public void setEmailError(String text) {
        SetPaymentAgeTextCommand command = new SetPaymentAgeTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setEmailError(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setPurposeText through a SetPurposeTextCommand; the same argument goes live and
     * into the queue.
     */
    @Override
    public void setPurposeText(String text) {
        SetPurposeTextCommand command = new SetPurposeTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setPurposeText(text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showComment through a SetBicErrorTextCommand, recording the text for replay.
     */
    @Override
    public void showComment(String errorText) {
        SetBicErrorTextCommand command = new SetBicErrorTextCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showComment(errorText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setPhoneText through a SetPhoneTextCommand, so a phone value set while detached
     * reaches the next view.
     */
    @Override
    public void setPhoneText(String phoneText) {
        SetPhoneTextCommand command = new SetPhoneTextCommand(phoneText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setPhoneText(phoneText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setPhoneVisibility through a SetContainerIdentifierVisibilityCommand, recording
     * each int in call order.
     */
    @Override
    public void setPhoneVisibility(int visibility) {
        SetContainerIdentifierVisibilityCommand command = new SetContainerIdentifierVisibilityCommand(visibility);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setPhoneVisibility(visibility);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setEmailText through a SetEmailTextCommand; both live delivery and queuing use the
     * same text.
     */
    @Override
    public void setEmailText(String emailText) {
        SetEmailTextCommand command = new SetEmailTextCommand(emailText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setEmailText(emailText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showDate through a ScrollToPositionCommand, recording the String argument for
     * replay.
     */
    @Override
    public void showDate(String position) {
        ScrollToPositionCommand command = new ScrollToPositionCommand(position);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showDate(position);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setPurposeErrorText through a SetPurposeErrorTextCommand; every stored error text
     * is replayed in order.
     */
    @Override
    public void setPurposeErrorText(String errorText) {
        SetPurposeErrorTextCommand command = new SetPurposeErrorTextCommand(errorText);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setPurposeErrorText(errorText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showSuccess through a StartPaymentMissionContactsActivityCommand. The entry stays
     * queued, so later attaches receive showSuccess again during replay.
     */
    @Override
    public void showSuccess() {
        StartPaymentMissionContactsActivityCommand command = new StartPaymentMissionContactsActivityCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.showSuccess();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards setNdsModeAdapter through a SetNdsModeAdapterCommand; the adapter reference is kept
     * for later attaches.
     */
    @Override
    public void setNdsModeAdapter(NdsModeSpinnerAdapter adapter) {
        SetNdsModeAdapterCommand command = new SetNdsModeAdapterCommand(adapter);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator<ContractorPaymentView> views = this.views.iterator();
        while (views.hasNext()) {
            ContractorPaymentView next = views.next();
            next.setNdsModeAdapter(adapter);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Forwards showErrorCode through a ShowErrorCodeCommand with SkipStrategy. An error code
     * raised while no view is attached is dropped, and one that was shown is not replayed on the
     * next attach.
     */
    @Override
    public void showErrorCode(int errorCode) {
        ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // The enhanced for loop walks the same views set that the wrappers above iterate
        // explicitly, so each attached view is called once either way.
        for (ContractorPaymentView view : views) {
            view.showErrorCode(errorCode);
        }
        // Reached only when at least one view was called; SkipStrategy makes no change here, so
        // nothing is queued.
        viewCommands.afterApply(command);
    }

    /**
     * Second SkipStrategy command alongside ShowToastMessageCommand: it is never stored, so its
     * apply runs only if other code calls it directly, not through replay.
     */
    public class ShowErrorCodeCommand extends ViewCommand<ContractorPaymentView> {
        /**
         * Final int captured at construction and passed unchanged to showErrorCode; no range check
         * is made here.
         */
        public final int errorCode;

        ShowErrorCodeCommand(int errorCode) {
            super("showErrorCode", SkipStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void apply(ContractorPaymentView view) {
            view.showErrorCode(errorCode);
        }
    }
}
