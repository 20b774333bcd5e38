/*
 * Builds ready-made Android dialogs for the app: confirm and two-button inquiry alerts in
 * overloads that take resource ids or strings, indeterminate progress dialogs, a single-choice
 * list, and two date pickers. Most methods return an unshown AlertDialog, ProgressDialog or
 * Dialog, and the input variants return a Builder that the caller can extend before create(). Only
 * showConfirmDiscardDialog shows its dialog itself. Both date pickers share the private
 * DatePickerListener, which writes the chosen date into the caller's EditText using the caller's
 * SimpleDateFormat pattern. reorderDatePicker and setImeOptions find the framework's internal
 * picker views by system resource id, and reorderDatePicker requires the dialog to be showing
 * already.
 */
package com.brarevex.gcool.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.OnDoubleLoginDialogListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogFactory {
    /**
     * Single-button alert that back and outside touches cannot dismiss, so the confirm button is
     * the only way out. The listener receives BUTTON_POSITIVE, and a null listener just closes the
     * dialog.
     */
    public static AlertDialog getConfirmDialog(Activity activity, int title, int message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, listener);
        return builder.create();
    }

    /**
     * Returns the builder rather than a dialog so the caller can add content, such as an input
     * view, before create(). Both buttons share one listener, which must branch on which
     * (BUTTON_NEGATIVE or BUTTON_POSITIVE).
     */
    public static AlertDialog.Builder getInputDialog(Activity activity, int title, int message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setNegativeButton(activity.getString(R.string.cancel),onClickListener);
        builder.setPositiveButton(activity.getString(R.string.confirm),onClickListener);
        return builder;
    }

    /**
     * Already created, and takes a String message for text built at runtime. The shared listener
     * must tell confirm from cancel by the which argument.
     */
    public static AlertDialog getInquiringDialog(Activity activity, int title, String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, onClickListener);
        builder.setNegativeButton(R.string.cancel,onClickListener);
        return builder.create();
    }

    /**
     * The spinner runs with no progress value, and clearing FLAG_DIM_BEHIND leaves the screen
     * behind it undimmed. Because it is not cancelable, the caller must dismiss it when the work
     * ends.
     */
    public static ProgressDialog getLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        progressDialog.getWindow().setAttributes(lp);
        progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setMessage(context.getResources().getString(R.string.progressDialog_message));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Default discard behaviour: choosing to give up editing reports RESULT_CANCELED and finishes
     * the activity, while going on editing only closes the dialog.
     */
    public static void showConfirmDiscardDialog(final Activity activity) {
        showConfirmDiscardDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // In the overload below the negative button carries give_up_editing, so only that
                // choice ends the activity.
                if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
            }
        });
    }

    /**
     * Unlike the getters, this shows the dialog at once. Positive is go_on_editing and negative is
     * give_up_editing, so a custom listener must treat BUTTON_NEGATIVE as the discard choice.
     */
    public static void showConfirmDiscardDialog(Activity activity, DialogInterface.OnClickListener onClickListener) {
        AlertDialog dialog = getInquiringDialog(activity,
                R.string.unsaved_data_remind_title,
                activity.getString(R.string.unsaved_data_remind_message),
                activity.getString(R.string.go_on_editing),
                activity.getString(R.string.give_up_editing),
                onClickListener
        );
        dialog.show();
    }

    /**
     * Same dialog as the resource-id version, but the message is a runtime string.
     */
    public static AlertDialog getConfirmDialog(Activity activity, int title, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, listener);
        return builder.create();
    }

    /**
     * Builder with button labels supplied by the caller. One listener serves both buttons, so it
     * must branch on which.
     */
    public static AlertDialog.Builder getInputDialog(Activity activity,
                                                     int title,
                                                     int message,
                                                     String positiveButtonText,
                                                     String negativeButtonText,
                                                     DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setNegativeButton(negativeButtonText, onClickListener);
        builder.setPositiveButton(positiveButtonText, onClickListener);
        return builder;
    }

    /**
     * Created dialog with caller labels and a runtime message; the positive and negative presses
     * reach the same listener.
     */
    public static AlertDialog getInquiringDialog(Activity activity,
                                                 int title,
                                                 String message,
                                                 String positiveButtonText,
                                                 String negativeButtonText,
                                                 DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonText, onClickListener);
        builder.setNegativeButton(negativeButtonText, onClickListener);
        return builder.create();
    }

    /**
     * Same as the default loading dialog, except that the caller chooses the text.
     */
    @SuppressWarnings("unused")
    public static ProgressDialog getLoadingDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        progressDialog.getWindow().setAttributes(lp);
        progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Both the title and the message are runtime strings; the button keeps the standard confirm
     * label.
     */
    public static AlertDialog getConfirmDialog(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, listener);
        return builder.create();
    }

    /**
     * Fully string-based inquiry dialog for cases where neither the title nor the labels come from
     * resources.
     */
    @SuppressWarnings("unused")
    public static AlertDialog getInquiringDialog(Activity activity,
                                                 String title,
                                                 String message,
                                                 String positiveButtonText,
                                                 String negativeButtonText,
                                                 DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonText, listener);
        builder.setNegativeButton(negativeButtonText, listener);
        return builder.create();
    }

    /**
     * Confirm dialog from resource ids, but with a custom label on the single button.
     */
    @SuppressWarnings("unused")
    public static AlertDialog getConfirmDialog(Activity activity,
                                               int title,
                                               int message,
                                               String positiveButtonText,
                                               DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonText, listener);
        return builder.create();
    }

    @SuppressWarnings("unused")
    public static AlertDialog getConfirmDialog(Activity activity,
                                               String title,
                                               String message,
                                               String positiveButtonText,
                                               DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonText, listener);
        return builder.create();
    }

    /**
     * Mixed overload with a runtime title and a resource-id message.
     */
    public static AlertDialog getConfirmDialog(Activity activity,
                                               String title,
                                               int message,
                                               DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, listener);
        return builder.create();
    }

    /**
     * Opens at the parsed birthday, or at 1 January 1980, and allows only dates at least 18 years
     * before today.
     */
    public static Dialog getBirthdayDatePickerDialog(Activity activity,
                                                     EditText editText,
                                                     String format,
                                                     @Nullable String[] birthday) {
        Calendar c = Calendar.getInstance();
        try {
            // birthday holds year, month (1-12) and day strings; for example {"1990","07","15"}
            // sets 15 July 1990, because the month index becomes 6. Only NumberFormatException is
            // caught, so other failures propagate.
            if(birthday != null) {
                c.set(Integer.parseInt(birthday[0]),
                        Integer.parseInt(birthday[1]) - 1,// AKA needs to be 0 instead of 1
                        Integer.parseInt(birthday[2]));
            } else {
                c.set(1980, 0 ,1);
            }
        } catch (NumberFormatException ignore) {
            // A non-numeric part falls back to the same default date as a null array.
            c.set(1980, 0 ,1);
        }
        // Reading the fields back applies Calendar's lenient rollover, so day 31 with month 2
        // becomes 3 March in a common year.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The listener formats the date the user sets and writes it into editText.
        DatePickerDialog dateTimePickerDialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Panel , new DatePickerListener(editText, format), year, month, day);
        dateTimePickerDialog.setTitle("");
        Calendar calendar = Calendar.getInstance();

        // Birthday must be at least 18 years before the present
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 18);
        // The limit keeps today's day, month and time of day, moved back 18 years; in year Y the
        // latest selectable day is today's date in year Y-18.
        dateTimePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        return dateTimePickerDialog;
    }

    /**
     * Identical to getLoadingDialog except that back can dismiss it, so callers must cope with the
     * work outliving the dialog.
     */
    public static ProgressDialog getCancelableLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        progressDialog.getWindow().setAttributes(lp);
        progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setMessage(context.getResources().getString(R.string.progressDialog_message));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        return progressDialog;
    }

    /**
     * Confirming finishes the given activity, which closes the dialog along with it.
     */
    public static AlertDialog getConfirmDialogTap(final Activity activity, int title, int message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        return builder.create();
    }

    /**
     * Shows only the caller's view. Since the dialog is not cancelable, the view must provide its
     * own way to close it.
     */
    @SuppressWarnings("unused")
    public static AlertDialog getCustomLayoutDialog(Activity activity, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setView(view);
        return builder.create();
    }

    /**
     * Both buttons go to one OnDoubleLoginDialogListener, which tells i_understand (positive) from
     * contactWithService (negative) by which.
     */
    public static AlertDialog getDoubleLoginDialog(Activity activity) {
        OnDoubleLoginDialogListener listener = new OnDoubleLoginDialogListener(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.device_is_logged_in_title);
        builder.setMessage(R.string.device_is_logged_in_message);
        builder.setPositiveButton(R.string.i_understand, listener);
        builder.setNegativeButton(R.string.contactWithService, listener);
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * The listener may be null, in which case confirm only closes the dialog.
     */
    public static AlertDialog getGeneralErrorDialog(Activity activity, @Nullable DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.general_error_title);
        builder.setCancelable(false);
        builder.setMessage(R.string.general_error_message);
        builder.setPositiveButton(R.string.confirm, listener);
        return builder.create();
    }

    /**
     * The layout my_dialog_title takes the place of a plain title, and onClickListener receives
     * the index of the tapped entry in array.
     */
    public static AlertDialog getSingleChoiceDialog(Activity activity, int title, int item, String[] array, DialogInterface.OnClickListener onClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = activity.getLayoutInflater().inflate(R.layout.my_dialog_title, null);
        builder.setCustomTitle(v);
        builder.setCancelable(false);
        builder.setItems(array, onClickListener);
        AlertDialog dialog = builder.create();
        // The list exists right after create() because setItems makes the dialog list-based, so
        // the divider can be styled before the dialog is shown.
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(Color.parseColor("#eaeaea")));
        // The divider is 1dp, converted to pixels by UIUtility.
        listView.setDividerHeight((int) UIUtility.convertDpToPixel(1f, activity.getApplicationContext()));
        return dialog;
    }

    /**
     * Month-and-year picker for an expiry date: the day spinner is hidden, and nothing before now
     * can be chosen.
     */
    public static Dialog getValidDatePickerDialog(Activity activity,
                                                  EditText editText,
                                                  String format,
                                                  String expiryDate) {
        Calendar c = Calendar.getInstance();

        // update calendar based on the expiry date
        if(expiryDate != null && !expiryDate.isEmpty() && expiryDate.contains("/") && !expiryDate.endsWith("/")) {
            String[] dateArr = expiryDate.split("/");
            String year = "20" + dateArr[1];
            String month = dateArr[0];
            // The input has no day, so today's day of month is kept. In a shorter month Calendar
            // rolls forward, so day 31 with month 04 lands on 1 May.
            int day = c.get(Calendar.DAY_OF_MONTH);
            c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, day);
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The spinners are rearranged in onCreate because that is when the dialog's internal
        // picker views first exist.
        DatePickerDialog dateTimePickerDialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Panel ,  new DatePickerListener(editText, format), year, month, day) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                // Framework-internal ids are looked up by name, and the null checks skip each step
                // whenever a layout lacks that view.
                ViewGroup mSpinners = (LinearLayout) findViewById(
                        getContext().getResources().getIdentifier("android:id/pickers", null, null));
                if(mSpinners != null) {
                    NumberPicker monthSpinner = (NumberPicker) findViewById(
                            getContext().getResources().getIdentifier("android:id/month", null, null));
                    NumberPicker yearSpinner = (NumberPicker) findViewById(
                            getContext().getResources().getIdentifier("android:id/year", null, null));
                    // Removing every child and re-adding month then year leaves the day spinner
                    // out of the row and sets the order to month, year.
                    mSpinners.removeAllViews();
                    if(monthSpinner != null)
                        mSpinners.addView(monthSpinner);
                    if(yearSpinner != null)
                        mSpinners.addView(yearSpinner);
                }

                // The day spinner is hidden separately too, which covers layouts where it is not a
                // child of the pickers row.
                View mDaySpinner = (View) findViewById(
                        getContext().getResources().getIdentifier("android:id/day", null, null));
                if(mDaySpinner != null) {
                    mDaySpinner.setVisibility(View.GONE);
                }
            }
        };
        dateTimePickerDialog.setTitle("");
        // Setting the minimum one second in the past keeps the current moment, the picker's
        // starting date when no expiry is given, within range.
        dateTimePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        return dateTimePickerDialog;
    }

    /**
     * Each dialog gets its own Calendar and formatter. With format "MM/yy" and a pick of month
     * index 6 in 2027, the EditText shows 07/27.
     */
    private static class DatePickerListener implements DatePickerDialog.OnDateSetListener {
        private Calendar c = Calendar.getInstance();
        private SimpleDateFormat formatter;
        private EditText editText;
        public DatePickerListener(EditText editText, String format) {
            this.editText = editText;
            formatter = new SimpleDateFormat(format);
        }
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is 0-based like Calendar, and the time of day left over from creation
            // stays unchanged.
            c.set(year, monthOfYear, dayOfMonth);
            String date = formatter.format(c.getTime());
            editText.setText(date);
        }
    }

    /**
     * Rearranges the year, month and day spinners by order, so {'d','m','y'} shows day, month,
     * year. Only the first three characters are read, and any character other than 'y', 'm' or 'd'
     * throws IllegalArgumentException.
     */
    public static void reorderDatePicker(final DatePickerDialog datePickerDialog, char[] order)
    {
        // The internal spinners exist only after the dialog has been shown, hence this guard.
        if (!datePickerDialog.isShowing()) {
            throw new IllegalStateException("Dialog must be showing");
        }

        final Resources res = Resources.getSystem();

        final int ID_YEAR = res.getIdentifier("year", "id", "android");
        final int ID_MONTH = res.getIdentifier("month", "id", "android");
        final int ID_DAY = res.getIdentifier("day", "id", "android");
        final int ID_PICKERS = res.getIdentifier("pickers", "id", "android");

        NumberPicker yearPicker = (NumberPicker) datePickerDialog.findViewById(ID_YEAR);
        NumberPicker monthPicker = (NumberPicker) datePickerDialog.findViewById(ID_MONTH);
        NumberPicker dayPicker = (NumberPicker) datePickerDialog.findViewById(ID_DAY);
        LinearLayout pickerLayout = (LinearLayout) datePickerDialog.findViewById(ID_PICKERS);

        // Clearing the row first lets each spinner be re-added at its new position.
        pickerLayout.removeAllViews();

        for (int index = 0; index < 3; ++index) {
            switch (order[index]) {
                case 'y':
                    pickerLayout.addView(yearPicker);
                    setImeOptions(yearPicker, index);
                    break;

                case 'm':
                    pickerLayout.addView(monthPicker);
                    setImeOptions(monthPicker, index);
                    break;

                case 'd':
                    pickerLayout.addView(dayPicker);
                    setImeOptions(dayPicker, index);
                    break;

                default:
                    throw new IllegalArgumentException("Invalid char[] ymdOrder");
            }
        }
    }

    /**
     * Indexes 0 and 1 get Next, which moves the keyboard to the following spinner, and index 2 or
     * above gets Done. With order y,m,d, the day spinner ends the input.
     */
    public static void setImeOptions(NumberPicker spinner, int spinnerIndex) {
        final int imeOptions;

        if (spinnerIndex < 2) {
            imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else {
            imeOptions = EditorInfo.IME_ACTION_DONE;
        }

        // numberpicker_input is the text field inside each NumberPicker, found through the system
        // resources.
        final int resId = Resources.getSystem().getIdentifier("numberpicker_input", "id", "android");
        final TextView input = (TextView) spinner.findViewById(resId);
        input.setImeOptions(imeOptions);
    }
}
