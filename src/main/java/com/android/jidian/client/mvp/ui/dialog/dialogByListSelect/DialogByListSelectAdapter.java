/*
 * Feeds a RecyclerView from a JSONArray of objects. Each row shows the object's bankname, and a
 * tap on a row reads that object's bankname and bankcode again and passes both to the listener.
 * The row count is the array's length, and the array reference is held as given.
 */
package com.android.jidian.client.mvp.ui.dialog.dialogByListSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogByListSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final JSONArray jsonArray;
    private final DialogByListSelectAdapterListener listener;

    public interface DialogByListSelectAdapterListener{
        void enterReturn(String bankname, String bankcode);
    }

    private final Context context;

    public DialogByListSelectAdapter(Context context, JSONArray jsonArray, DialogByListSelectAdapterListener listener) {
        this.context = context;
        this.jsonArray = jsonArray;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_select_item, parent, false);
        DialogByListSelectAdapterViewHolder viewHolder = new DialogByListSelectAdapterViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DialogByListSelectAdapterViewHolder viewHolder = (DialogByListSelectAdapterViewHolder) holder;

        try {
            JSONObject object = jsonArray.getJSONObject(position);
            // Appending an empty string turns any JSON value into text, so a number value such as
            // 102 shows as "102". A missing key throws and leaves the row's text as it was.
            viewHolder.t_1.setText(object.get("bankname")+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The click listener captures the position bound here, so a tap reads the entry that was
        // at that index when the row was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JSONObject object = jsonArray.getJSONObject(position);
                    String bankname = object.get("bankname")+"";
                    // A missing bankname or bankcode throws before the listener is called, so the
                    // tap does nothing beyond printing the trace.
                    String bankcode = object.get("bankcode")+"";
                    listener.enterReturn(bankname, bankcode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    private class DialogByListSelectAdapterViewHolder extends RecyclerView.ViewHolder {

        private final TextView t_1;

        public DialogByListSelectAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            t_1 = itemView.findViewById(R.id.t_1);
        }
    }
}
