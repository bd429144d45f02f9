/*
 * Shows a popup with a search field and a list of banks. Each edit of the field sends the text and
 * the user's uid to the bankCode endpoint. A successful reply that still matches the field is
 * parsed as a JSON array and shown through DialogByListSelectAdapter. Tapping a row hands its bank
 * name and code to the DialogByListSelectListener given at construction, then closes the popup.
 * The view lookups in init need setContentView to have run first, and the list stays empty until
 * the first matching reply.
 */
package com.android.jidian.client.mvp.ui.dialog.dialogByListSelect;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.R;
import com.android.jidian.client.http.BaseHttp;
import com.android.jidian.client.http.BaseHttpParameterFormat;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.UserInfoHelper;
import com.android.jidian.client.widgets.xLinearLayoutManager.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import razerdp.basepopup.BasePopupWindow;

public class DialogByListSelect extends BasePopupWindow {

    private final Activity activity;
    private final DialogByListSelectListener dialogByListSelectListener;

    private DialogByListSelect dialogByListSelect;
    private EditText inputView;
    private RecyclerView list;
    private DialogByListSelectAdapter adapter;

    /**
     * Null until the first accepted reply; each accepted reply replaces it with a freshly parsed
     * array that the new adapter reads from.
     */
    private JSONArray jsonArray = null;

    public DialogByListSelect(Activity activity, DialogByListSelectListener dialogByListSelectListener) {
        // The popup is built on the application context, while the activity is kept for the
        // request and for runOnUiThread.
        super(activity.getApplicationContext());
        this.activity = activity;
        this.dialogByListSelectListener = dialogByListSelectListener;
        setContentView(R.layout.dialog_list_select);
        init();
    }

    private void init() {
        // Kept so the adapter callback, written as an anonymous class, can dismiss this popup.
        dialogByListSelect = this;
        list = findViewById(R.id.listView);

        inputView = findViewById(R.id.input);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts its own request, including one for an empty field. The list
                // shows only a response to the text that the field holds then.
                getData(inputView.getText().toString());
            }
        });
    }

    public interface DialogByListSelectListener{
        void enterReturn(String name,  String code);
    }

    /**
     * Builds the uid and keywd parameters and starts the request at once with onStart; the reply
     * is handled later on the UI thread.
     */
    private void getData(String keywd){
        List<BaseHttpParameterFormat> parameters = new ArrayList<>();
        parameters.add(new BaseHttpParameterFormat("uid",UserInfoHelper.getInstance().getUid()));
        parameters.add(new BaseHttpParameterFormat("keywd",keywd));
        new BaseHttp(activity,PubFunction.api + "Bank/bankCode.html",parameters,new BaseHttp.BaseHttpListener(){
            @Override
            public void dataReturn(int code, String msg, String count, String data) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any other code, or an answer to an older text, leaves the previous
                        // list on screen unchanged.
                        if (code == 1 && keywd.equals(inputView.getText().toString())) {
                            try {
                                jsonArray = new JSONArray(data);

                                list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

                                XLinearLayoutManager linearLayoutManager2 = new XLinearLayoutManager(activity);
                                linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                                // This second manager replaces the one just set, so the list lays
                                // out with XLinearLayoutManager.
                                list.setLayoutManager(linearLayoutManager2);

                                // A new adapter is made for each accepted reply, so the list shows
                                // the latest array rather than being updated in place.
                                adapter = new DialogByListSelectAdapter(getContext(), jsonArray, new DialogByListSelectAdapter.DialogByListSelectAdapterListener() {
                                    @Override
                                    public void enterReturn(String bankname, String bankcode) {
                                        // The choice goes to the caller before the popup is
                                        // dismissed.
                                        dialogByListSelectListener.enterReturn(bankname, bankcode);
                                        dialogByListSelect.dismiss();
                                    }
                                });
                                list.setAdapter(adapter);


                            } catch (JSONException e) {
                                // If data is not a JSON array, only the stack trace is printed and
                                // the earlier list stays on screen.
                                e.printStackTrace();
                            }
                        }
                    }
                });


            }
        }).onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
