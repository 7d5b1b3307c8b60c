/*
 * Shows the lots of one product as rows with a date or batch label, available stock and an
 * editable selected quantity, changed by minus and plus buttons or by typing. Each row writes the
 * chosen count back into its InventoryInfo and reports to the hosting Context, which must
 * implement NumberOfOperations. Each button step calls increase or cutBack, and remodeItem is
 * called whenever a lot's count drops to zero. A TextWatcher clamps typed values to the lot's
 * stock. It is kept as a view tag so that a rebind removes the old watcher before new text is set.
 */
package com.zalveto.huibaizhen.features.chooseproducts.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.features.chooseproducts.chooseinterface.NumberOfOperations;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;

import java.text.ParseException;
import java.util.List;

public class LotNumberAdapter extends RecyclerView.Adapter<LotNumberAdapter.MyViewHolder> {

    private Context mContext;

    private List<InventoryInfo> stockDetails;

    private NumberOfOperations numberOfOperations;

    /**
     * Key for storing the row's TextWatcher with View.setTag(int, Object); 6 << 24 is 0x06000000,
     * and its top byte of 6 passes the framework's check that a tag key looks like an app resource
     * id, so setTag does not throw.
     */
    private static final int TEXT_WATCHER_TAG_KEY = 6 << 24;

    public LotNumberAdapter(Context mContext, List<InventoryInfo> stockDetails) {
        this.mContext = mContext;
        this.stockDetails = stockDetails;
        // The hosting Context is the only listener; a Context that does not implement
        // NumberOfOperations fails here at construction.
        if (mContext instanceof NumberOfOperations) {
            numberOfOperations = (NumberOfOperations) mContext;
        } else {
            throw new RuntimeException(mContext.toString()
                    + " must implement NumberOfOperations");
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_lot_number1,
                viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Keeps holders out of the recycle pool, so each row's listeners stay with its own
        // InventoryInfo.
        myViewHolder.setIsRecyclable(false);
        final InventoryInfo stockDetail = stockDetails.get(i);
        String lotNumber = stockDetail.getBatchNo();
        String productionTime = stockDetail.getProductionTime();
        final int quantity = stockDetail.getAvailableCount();//物料分摊库存
        int selectedQuantity = stockDetail.getSelectedQuantity();
        // drop the watcher left over from a previous bind before setting the text
        if (myViewHolder.tvItemNumber.getTag(TEXT_WATCHER_TAG_KEY) instanceof TextWatcher) {
            myViewHolder.tvItemNumber.removeTextChangedListener((TextWatcher) myViewHolder.tvItemNumber.getTag(TEXT_WATCHER_TAG_KEY));
        }

        // Zero or negative selections are shown as 0.
        if (selectedQuantity > 0) {
            myViewHolder.tvItemNumber.setText(String.valueOf(selectedQuantity));
        } else {
            myViewHolder.tvItemNumber.setText(String.valueOf(0));
        }
        try {
            // A production time is shown as yyyy-MM-dd in place of the batch number; if it cannot
            // be parsed, the stack trace is printed and the label keeps its previous text.
            if (productionTime != null) {
                myViewHolder.tvLotNumber.setText(CommonUtils.dateToString(productionTime, "yyyy-MM-dd"));
            } else {
                myViewHolder.tvLotNumber.setText(lotNumber);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        myViewHolder.tvInStock.setText("库存" + quantity);
        // Minus lowers the count by one, moves the cursor to the end and calls cutBack, and
        // reaching 0 also calls remodeItem; setting the text also runs the watcher below, which
        // writes the same value back. At 0 it only shows the under_number toast.
        myViewHolder.ivCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedQuantity = stockDetail.getSelectedQuantity();
                if (selectedQuantity > 0) {
                    stockDetail.setSelectedQuantity(selectedQuantity - 1);
                    myViewHolder.tvItemNumber.setText(String.valueOf(stockDetail.getSelectedQuantity()));
                    myViewHolder.tvItemNumber.setSelection(myViewHolder.tvItemNumber.getText().length());
                    numberOfOperations.cutBack();
                    if (stockDetail.getSelectedQuantity() == 0) {
                        numberOfOperations.remodeItem(stockDetail);
                    }
                } else {
                    T.showShort(mContext, mContext.getString(R.string.under_number));
                }
            }

        });
        myViewHolder.ivIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedQuantity = stockDetail.getSelectedQuantity();
                // Plus refuses counts above 100000 with max_number, then adds one only while the
                // count is below the lot's stock: with stock 3, counts 0, 1 and 2 step up, and 3
                // shows reach_number.
                if (selectedQuantity > 100000) {
                    T.showShort(mContext, mContext.getString(R.string.max_number));
                    return;
                }
                if (selectedQuantity < quantity) {
                    stockDetail.setSelectedQuantity(selectedQuantity + 1);
                    myViewHolder.tvItemNumber.setText(String.valueOf(stockDetail.getSelectedQuantity()));
                    myViewHolder.tvItemNumber.setSelection(myViewHolder.tvItemNumber.getText().length());
                    numberOfOperations.increase();
                } else {
                    T.showShort(mContext, mContext.getString(R.string.reach_number));
                }

            }
        });
        // On losing focus an empty field is reset to 0 and the lot is removed; on gaining focus
        // the cursor moves to the end of the number.
        myViewHolder.tvItemNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String text = myViewHolder.tvItemNumber.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        myViewHolder.tvItemNumber.setText("0");
                        stockDetail.setSelectedQuantity(0);
                        numberOfOperations.remodeItem(stockDetail);
                    }
                } else {
                    myViewHolder.tvItemNumber.setSelection(myViewHolder.tvItemNumber.getText().length());
                }
            }
        });

        // Normalises typed text. Each edit of s below runs afterTextChanged again, so the
        // corrected text is itself checked on that nested call.
        TextWatcher textWatcher = new TextWatcher() {
            boolean isCanSet = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCanSet = true;
                String etStr = s.toString();
                // Empty input becomes 0.
                if (TextUtils.isEmpty(etStr)) {
                    s.append("0");
                    etStr = "0";
                }
                // A leading zero is dropped: typing 5 after 0 gives 05, which becomes 5.
                if (etStr.length() > 1 && etStr.startsWith("0")) {
                    s.delete(0, 1);
                }
                // Values above the lot's stock are cut to it, so with stock 10 a typed 25 becomes
                // 10; negative values become 0.
                if (Integer.parseInt(etStr) > quantity) {
                    s.replace(0, s.length(), (quantity + ""));
                }
                if (Integer.parseInt(etStr) < 0) {
                    s.replace(0, s.length(), "0");
                }
                // Parsed from the corrected text, so a field that ends at 0 calls remodeItem.
                if (Integer.parseInt(s.toString()) == 0) {
                    numberOfOperations.remodeItem(stockDetail);
                }
                // The count stored is parsed from etStr, the text as it read on entry to this
                // call, or 0 if it was empty.
                if (isCanSet) {
                    isCanSet = false;
                    stockDetail.setSelectedQuantity(Integer.parseInt(etStr));
                }
            }
        };
        // Added after the text is set above, so binding does not fire it; it is saved under the
        // tag key so the next bind can remove it.
        myViewHolder.tvItemNumber.addTextChangedListener(textWatcher);
        myViewHolder.tvItemNumber.setTag(TEXT_WATCHER_TAG_KEY, textWatcher);
    }

    @Override
    public int getItemCount() {
        // A null lot list counts as empty.
        if (stockDetails != null)
            return stockDetails.size();
        else
            return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        EditText tvItemNumber;

        TextView tvLotNumber, tvInStock, ivCutBack, ivIncrease;


        /**
         * Looks each view up once by id; the minus and plus controls are TextViews.
         */
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCutBack = itemView.findViewById(R.id.iv_cut_back);
            ivIncrease = itemView.findViewById(R.id.iv_increase);
            tvInStock = itemView.findViewById(R.id.tv_in_stock);
            tvLotNumber = itemView.findViewById(R.id.tv_lot_number);
            tvItemNumber = itemView.findViewById(R.id.tv_item_number);
        }
    }
}
