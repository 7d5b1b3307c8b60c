/*
 * Renders the order-creation list in a RecyclerView, where each CreateOrder entry's orderType
 * picks one of four row kinds: 0 a store header with warehouse and credit details, 1 an editable
 * goods line, 2 a promotion summary, and any other value a gift line. getItemViewType and
 * onBindViewHolder both read that same orderType, so the holder built in onCreateViewHolder
 * matches the cast made during binding. Goods rows write quantity edits from the plus and minus
 * buttons and a TextWatcher straight into the shared OrderItem models, then call onNumberChange on
 * the OnItemClickListener. Store and warehouse taps pass a JSON payload to YMUtils and forward ids
 * to that same listener, which must be set before any row is clicked. Gift rows can open a
 * GiftDialog on the hosting CreateOrderActivity.
 */
package com.zalveto.huibaizhen.features.create.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.BigDecimalUtils;
import com.zalveto.huibaizhen.Utils.ym.YMUtils;
import com.zalveto.huibaizhen.features.create.CreateOrderActivity;
import com.zalveto.huibaizhen.features.create.dialog.GiftDialog;
import com.zalveto.huibaizhen.features.create.model.CartGiftSkuDetail;
import com.zalveto.huibaizhen.features.create.model.CreateOrder;
import com.zalveto.huibaizhen.features.create.model.PromotionMessage;
import com.zalveto.huibaizhen.features.create.selectstore.model.Client;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WareHouseModel;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.Warehouse;
import com.zalveto.huibaizhen.features.create.selectwarehouse.model.WarehouseCar;
import com.zalveto.huibaizhen.features.orderitem.moder.OrderItem;
import com.zalveto.huibaizhen.features.orderitem.moder.SaleSkuPriceSheet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Key for the EditText's keyed tag that remembers the TextWatcher bound to it, so the next
     * bind can find and remove it; View.setTag(int, Object) accepts only keys whose top byte is 2
     * or more, which this value meets.
     */
    private static final int TEXT_WATCHER_TAG_KEY = 0x06000000;
    /**
     * Whole-number formatter built in the constructor; the pattern "#0" prints no fraction digits,
     * e.g. 12.6 becomes "13" under DecimalFormat's default half-even rounding.
     */
    private DecimalFormat df;
    //---------------------------------------- 上下文 ---------------------------------------------
    private Context mContext;

    //---------------------------------------- 数据 ---------------------------------------------
    private List<CreateOrder> createOrderList;

    //------------------------------------- 自定义接口 ---------------------------------------------
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list reference itself, so the adapter reads and edits the same list the
     * caller holds.
     */
    public CreateOrderAdapter(Context context, List<CreateOrder> createOrderList) {
        this.mContext = context;
        this.createOrderList = createOrderList;
        // 整数格式化
        this.df = new DecimalFormat("#0");
    }

    /**
     * viewType is the orderType returned by getItemViewType: 0 inflates the store layout, 1 the
     * goods layout, 2 the promotion layout, and any other value the gift layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                View storeView = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_store_information, viewGroup, false);
                viewHolder = new StoreViewHolder(storeView);
                break;
            case 1:
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_order_create, viewGroup, false);
                viewHolder = new ItemViewHolder(itemView);
                break;
            case 2:
                View promotionView = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_promotion_name, viewGroup, false);
                viewHolder = new PromotionViewHolder(promotionView);
                break;
            default:
                View giftView = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_gift_item, viewGroup, false);
                viewHolder = new GiftViewHolder(giftView);
                break;
        }
        return viewHolder;
    }

    /**
     * 判断是否显示仓库提示框的背景
     *
     * @return true or false
     */
    private boolean getShowStoreBg() {
        // Scans the whole list and stops at the first goods row (orderType 1); the store header
        // shows its background only when at least one goods row exists, e.g. a list of [store,
        // promotion] gives false.
        boolean isShow = false;
        for (CreateOrder createOrder : createOrderList) {
            if (createOrder.getOrderType() == 1) {
                isShow = true;
                break;
            }
        }
        return isShow;
    }


    /**
     * Dispatches on the same orderType that getItemViewType returned for this position, so each
     * cast below meets the holder class made for that type; the background flag is recomputed from
     * the whole list on every bind.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CreateOrder createOrder = createOrderList.get(position);
        // 设置仓库提示框的背景
        boolean isShowStoreBg = getShowStoreBg();
        int oderType = createOrder.getOrderType();
        switch (oderType) {
            case 0:
                StoreViewHolder storeViewHolder = (StoreViewHolder) viewHolder;
                storeViewHolderSetting(storeViewHolder, position, createOrder, isShowStoreBg);
                break;
            case 1:
                ItemViewHolder itemViewholder = (ItemViewHolder) viewHolder;
                itemViewHolderSetting(itemViewholder, position, createOrder);
                break;
            case 2:
                PromotionViewHolder promotionViewHolder = (PromotionViewHolder) viewHolder;
                promotionViewHolderSetting(promotionViewHolder, position, createOrder);
                break;
            default:
                GiftViewHolder giftViewHolder = (GiftViewHolder) viewHolder;
                giftViewHolderSetting(giftViewHolder, position, createOrder);
                break;
        }

    }

    /**
     * Only the final list position gets the rounded bottom background and hides its divider; every
     * other position is reset to white with a visible divider, which a recycled holder needs
     * because it may have been the last row before.
     */
    @SuppressLint("SetTextI18n")
    private void giftViewHolderSetting(GiftViewHolder holder, int position, CreateOrder createOrder) {
        if (position == createOrderList.size() - 1) {
            holder.cl_content.setBackgroundResource(R.drawable.order_list_item_bottom);
            holder.vi_line.setVisibility(View.GONE);
        } else {
            holder.cl_content.setBackgroundColor(Color.WHITE);
            holder.vi_line.setVisibility(View.VISIBLE);
        }

        // Only rows whose orderType is neither 0, 1 nor 2 reach this method, so their model is a
        // CartGiftSkuDetail.
        final CartGiftSkuDetail giftSkuDetail = (CartGiftSkuDetail) createOrder.getModer();
        String giftName = giftSkuDetail.getGiftName();
        String count = giftSkuDetail.getCount();
        //为1时不显示更换赠品按钮
        Integer isMultipleChoice = giftSkuDetail.getIsMultipleChoice();
        String giftSpecification = giftSkuDetail.getGiftSpecification();
        String giftUnit = giftSkuDetail.getGiftUnit();
        holder.tvGiftName.setText(mContext.getString(R.string.create_order_gift_des) + giftName);
        holder.tvGiftSpecification.setText(mContext.getString(R.string.orderdetail_specification) + giftSkuDetail.getGiftSpecification());
        final String url = giftSkuDetail.getGiftPicture();
        // The URL is stored as the image tag before loading, and each Glide callback compares it
        // with the current tag, so a late result from a request started for this holder's earlier
        // row is dropped instead of shown on the wrong gift.
        holder.ivGiftPic.setTag(url);
        Glide.with(mContext).load(url).asBitmap().placeholder(R.mipmap.icon_default).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (url.equals(holder.ivGiftPic.getTag())) {
                    holder.ivGiftPic.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A null URL is handled first because url.equals would throw; in that case the
                // default icon is set without checking the tag.
                if (url == null) {
                    holder.ivGiftPic.setImageResource(R.mipmap.icon_default);
                } else if (url.equals(holder.ivGiftPic.getTag())) {
                    holder.ivGiftPic.setImageResource(R.mipmap.icon_default);
                }
            }
        });
        //商品数量
        String format = mContext.getResources().getString(R.string.order_status);
        // order_status is a format string filled with the specification and appended after the
        // quantity label, count and unit; e.g. count "2" and unit "box" give the label, then
        // "2box", then the formatted text.
        format = String.format(format, String.valueOf(giftSpecification));
        holder.tvGiftNumber.setText(mContext.getString(R.string.quantity) + count + giftUnit + format);
        // The change button shows only when isMultipleChoice is present and not 1; in both hidden
        // cases the click listener is cleared so a recycled holder cannot open a dialog for an
        // earlier gift.
        if (isMultipleChoice != null) {
            if (isMultipleChoice == 1) {
                holder.tvGiftChange.setVisibility(View.GONE);
                holder.tvGiftChange.setOnClickListener(null);
            } else {
                holder.tvGiftChange.setVisibility(View.VISIBLE);
                holder.tvGiftChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the gift picker full-screen with this gift and its adapter
                        // position; the cast requires the adapter's Context to be a
                        // CreateOrderActivity.
                        GiftDialog giftDialog = GiftDialog.newInstance(giftSkuDetail, position );
                        giftDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                        giftDialog.show(((CreateOrderActivity)mContext).getSupportFragmentManager(), "edit");
                    }
                });
            }
        } else {
            holder.tvGiftChange.setVisibility(View.GONE);
            holder.tvGiftChange.setOnClickListener(null);
        }
    }

    private void promotionViewHolderSetting(PromotionViewHolder holder, int position, CreateOrder createOrder) {
        // Names are joined one per line and the trailing newline is removed, e.g. {"A", "B"}
        // becomes "A\nB"; the set must hold at least one name, since deleteCharAt(length - 1) on
        // an empty builder throws.
        PromotionMessage promotionMessage = (PromotionMessage) createOrder.getModer();
        Set<String> name = promotionMessage.getPromotionName();
        Set<BigDecimal> discount = promotionMessage.getDiscount();
        StringBuilder promotionName = new StringBuilder();
        for (String s : name) {
            promotionName.append(s);
            promotionName.append("\n");
        }
        int length = promotionName.length();
        promotionName.deleteCharAt(length - 1);
        holder.tvPromotionName.setText(promotionName.toString());
        // Discounts arrive as a Set, so each distinct amount is added once; e.g. {5, 3.5} totals
        // 8.5.
        BigDecimal promotionDiscount = BigDecimal.ZERO;
        for (BigDecimal bigDecimal : discount) {
            promotionDiscount = promotionDiscount.add(bigDecimal);
        }
        // The saving line appears only for a positive total; a zero or negative total hides it.
        if (promotionDiscount.compareTo(BigDecimal.ZERO) > 0) {
            holder.tvPromotionAmount.setVisibility(View.VISIBLE);
            String format = mContext.getResources().getString(R.string.save_money);
            format = String.format(format, String.valueOf(promotionDiscount));
            holder.tvPromotionAmount.setText(format);
        } else {
            holder.tvPromotionAmount.setVisibility(View.GONE);
        }

    }

    /**
     * 商品viewholder的设置
     *
     * @param itemViewholder
     * @param position
     * @param createOrder
     */
    @SuppressLint("SetTextI18n")
    private void itemViewHolderSetting(ItemViewHolder itemViewholder,
                                       int position, final CreateOrder createOrder) {

        //先移除EditText上次绑定的监听器, 再setText重新设置
        Object tag = itemViewholder.tvItemNumber.getTag(TEXT_WATCHER_TAG_KEY);
        // A recycled EditText still carries the watcher from its previous row, which writes into
        // that row's OrderItem; removing it before any setText keeps the quantity text set below
        // from being pushed into the old item.
        if (tag instanceof TextWatcher) {
            itemViewholder.tvItemNumber.removeTextChangedListener((TextWatcher) itemViewholder.tvItemNumber.getTag(TEXT_WATCHER_TAG_KEY));
        }
        // Same last-row rule as gift rows: bottom background and no divider only at the final
        // position.
        if (position == createOrderList.size() - 1) {
            itemViewholder.vi_line.setVisibility(View.GONE);
            itemViewholder.clWhole.setBackgroundResource(R.drawable.order_list_item_bottom);

        } else {
            itemViewholder.vi_line.setVisibility(View.VISIBLE);
            itemViewholder.clWhole.setBackgroundColor(Color.WHITE);
        }
        final OrderItem orderItem = (OrderItem) createOrder.getModer();
        String itemName = orderItem.getItemName();
        final int itemQuantity = orderItem.getItemQuantity();
        String availableCount = orderItem.getAvailableCount();
        // Cuts the stock count at the first dot and writes it back into the model, so the
        // Integer.parseInt calls in the plus handler and the watcher can read it; there is no
        // rounding, e.g. "12.00" becomes "12" and "3.9" becomes "3".
        if (availableCount != null) {
            int index = availableCount.indexOf(".");
            if (index != -1) {
                String substring = availableCount.substring(0, index);
                orderItem.setAvailableCount(substring);
            }
        }

        final String url = orderItem.getItemImage();
        // Same tag check as gift images: only the request whose URL still matches the tag may set
        // the bitmap or the fallback icon.
        itemViewholder.ivGoodsPic.setTag(url);
        Glide.with(mContext).load(url).asBitmap().placeholder(R.mipmap.icon_default).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (url.equals(itemViewholder.ivGoodsPic.getTag())) {
                    itemViewholder.ivGoodsPic.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (url == null) {
                    itemViewholder.ivGoodsPic.setImageResource(R.mipmap.icon_default);
                } else if (url.equals(itemViewholder.ivGoodsPic.getTag())) {
                    itemViewholder.ivGoodsPic.setImageResource(R.mipmap.icon_default);
                }
            }
        });

        //规格
        String itemSpecification = orderItem.getItemSpecification();
        //单位
        String xUnit = orderItem.getSaleUnit();
        // With a price sheet the unit price reads as label, price, slash, sale unit, and the total
        // is the price times the quantity at bind time through BigDecimalUtils.multiply.
        SaleSkuPriceSheet saleSkuPriceSheet = orderItem.getSaleSkuPriceSheet();
        if (saleSkuPriceSheet != null) {
            BigDecimal price = saleSkuPriceSheet.getPrice();
            String s = mContext.getString(R.string.price) + price + mContext.getString(R.string.slash) + xUnit;
            itemViewholder.tvItemUnitPrice.setText(s);
            itemViewholder.tvItemTotalPrice.setText(mContext.getString(R.string.rmb)
                    + BigDecimalUtils.multiply(price, itemQuantity, true));
        } else {
            // Without a price sheet the total price view is cleared, so a recycled holder
            // does not keep its previous total text.
            itemViewholder.tvItemUnitPrice.setText(mContext.getString(R.string.price)
                    + mContext.getString(R.string.no_price));
            itemViewholder.tvItemTotalPrice.setText("");
        }
        // Set while no watcher is attached, so this bind does not run the afterTextChanged
        // normalising or call onNumberChange.
        itemViewholder.tvItemNumber.setText(String.valueOf(itemQuantity));
        itemViewholder.tvItemCommodityName.setText(itemName);
        itemViewholder.tvItemSpecification.setText(itemSpecification);

        // 删除商品
        itemViewholder.ivItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole CreateOrder entry to the host; onItemClickListener must already
                // be set, as this and the other handlers call it without a null check.
                onItemClickListener.onDelItemClickListener(createOrder);
            }
        });

        //减操作
        final ItemViewHolder finalHolder = itemViewholder;
        // Minus lowers the count only while it is above 1, so it never goes below 1 this way; e.g.
        // 2 becomes 1, and at 1 nothing changes. The host is told on every tap, even when the
        // count stayed the same, and the setText call also runs this row's watcher when one is
        // attached.
        itemViewholder.ivCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read from the model at click time rather than the value captured at
                // bind, because watcher edits update the model in between.
                int currentQuantity = orderItem.getItemQuantity();
                if ( currentQuantity > 1) {
                    orderItem.setItemQuantity(currentQuantity - 1);
                    finalHolder.tvItemNumber.setText(String.valueOf(currentQuantity - 1));
                    finalHolder.tvItemNumber.setSelection(finalHolder.tvItemNumber.getText().length());
                }
                onItemClickListener.onNumberChange();
            }
        });

        //加操作
        itemViewholder.ivIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentQuantity = orderItem.getItemQuantity();
                String availableCount = orderItem.getAvailableCount();
                // When the stock is unknown the count is left alone. Otherwise plus adds one while
                // stock exceeds the count, or sets the count to the stock and shows a toast; e.g.
                // stock "3" with count 3 stays 3 with a toast, and count 5 drops to 3.
                if ( availableCount != null ) {
                    if ( Integer.parseInt(availableCount) > currentQuantity ) {
                        orderItem.setItemQuantity(currentQuantity + 1);
                        finalHolder.tvItemNumber.setText(String.valueOf(currentQuantity + 1));
                        finalHolder.tvItemNumber.setSelection(finalHolder.tvItemNumber.getText().length());
                    } else {
                        orderItem.setItemQuantity(Integer.parseInt(availableCount));
                        finalHolder.tvItemNumber.setText(availableCount);
                        finalHolder.tvItemNumber.setSelection(finalHolder.tvItemNumber.getText().length());
                        ToastUtils.showShort("最大库存数量为" + availableCount);
                    }
                }
                onItemClickListener.onNumberChange();
            }
        });


        // The watcher is attached only when a stock count exists, because it uses that value as
        // its maximum; the value is parsed once here, so a later stock change takes effect only
        // after a rebind.
        String availablestr = orderItem.getAvailableCount();
        if (availablestr != null) {
            final int max = Integer.parseInt(availablestr);
            //数量输入监听
            TextWatcher textWatcher = new TextWatcher() {
                // Holds the text as it was before the latest edit, compared at the end to decide
                // whether the host is told.
                private String str;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    str = charSequence.toString();
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Normalises the typed quantity: empty becomes "1", one leading zero is
                    // removed, values above the stock are replaced by the stock with a toast, and
                    // with positive stock values below 1 become "1". Each change to the Editable
                    // makes Android call this method again on the new text. E.g. stock 5 and typed
                    // "08": the zero goes, then 8 exceeds 5, so the text becomes "5".
                    String etStr = editable.toString();
                    if (TextUtils.isEmpty(etStr)) {
                        editable.append("1");
                        etStr = "1";
                    }
                    if (etStr.length() > 1 && etStr.startsWith("0")) {
                        editable.delete(0, 1);
                    }
                    if (Integer.parseInt(etStr) > max) {
                        ToastUtils.showShort("最大库存数量为" + max);
                        editable.replace(0, editable.length(), "" + max);
                    }
                    // With stock 0 this bound is skipped, so "0" stays; with positive stock "0"
                    // becomes "1".
                    if (max > 0 && Integer.parseInt(etStr) < 1) {
                        editable.replace(0, editable.length(), "1");
                    }

                    // The final text is parsed and written back to the model, and the host hears
                    // of it only when the text differs from what beforeTextChanged saved.
                    int num = Integer.parseInt(editable.toString());
                    orderItem.setItemQuantity(num);
                    String str1 = editable.toString();
                    if (!str1.equals(str)) {
                        onItemClickListener.onNumberChange();
                    }
                }
            };
            itemViewholder.tvItemNumber.addTextChangedListener(textWatcher);
            // Stored under the tag key so the next bind of this holder can remove it before
            // setting new text.
            itemViewholder.tvItemNumber.setTag(TEXT_WATCHER_TAG_KEY, textWatcher);
        }

        // On losing focus an empty field is filled with "0", which an attached watcher with
        // positive stock turns into "1"; on gaining focus the cursor moves to the end of the text.
        itemViewholder.tvItemNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    String text = finalHolder.tvItemNumber.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        finalHolder.tvItemNumber.setText("0");
                    }
                } else {
                    finalHolder.tvItemNumber.setSelection(finalHolder.tvItemNumber.getText().length());
                }
            }
        });
    }

    /**
     * 设置门店信息的内容
     *
     * @param holder
     * @param position
     * @param createOrder
     * @param isShowStoreBg
     */
    private void storeViewHolderSetting(StoreViewHolder holder, int position, final CreateOrder createOrder, boolean isShowStoreBg) {
        // The row model is a Client; only orderType 0 rows reach this method.
        final Client client = (Client) createOrder.getModer();
        String merchantStoreName = client.getCustomerName();
        String phone = client.getContactPhone();
        final String address = client.getAddress();
        String salesmanName = client.getSalesmanName();
        final int isCredit = client.getIsCredit();

        long crmStoreId = client.getCrmStoreId();

        // The warehouse label and id depend on modelType: 0 is a plain Warehouse whose own id is
        // used; any other value is a WarehouseCar whose name gets the vehicle number appended and
        // whose id comes from getWarehouseId. Without a warehouse model the id stays 0, the name
        // stays empty and the label is not set.
        WareHouseModel warehouse = client.getWareHouseModel();
        long warehouseId = 0;
        String warehouseName = "";
        if (warehouse != null) {
            int modelType = warehouse.getModelType();
            if (modelType == 0) {
                Warehouse wareHouseModel = (Warehouse) warehouse.getWareHouseModel();
                warehouseName = wareHouseModel.getWarehouseName();
                warehouseId = wareHouseModel.getId();
            } else {
                WarehouseCar wareHouseModel = (WarehouseCar) warehouse.getWareHouseModel();
                warehouseName = wareHouseModel.getWarehouseName();
                String vehicleNumber = wareHouseModel.getVehicelNummber();
                warehouseName += vehicleNumber;
                // 车仓的仓库id
                warehouseId = wareHouseModel.getWarehouseId();
            }

            holder.tvStoreWarehouse.setText(warehouseName);
        }


        final BigDecimal surplusCreditPrice = client.getSurplusCreditPrice();

        //设置门店id
        holder.tvStoreId.setText(String.valueOf(crmStoreId));
        //设置销售员
        holder.tv_saleman.setText(TextUtils.isEmpty(salesmanName) ? "" : salesmanName.trim());


        //设置显示背景
        holder.viStoreBg.setVisibility(isShowStoreBg ? View.VISIBLE : View.GONE);
        //是否显示授信额度
        holder.tvShowLimit.setVisibility(isCredit == 1 ? View.VISIBLE : View.GONE);
        // Credit views follow isCredit == 1; the limit label above collapses with GONE, while the
        // amount and quota views use INVISIBLE and keep their layout space.
        holder.tvStoreLimit.setVisibility(isCredit == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.tvCreateCreditQuota.setVisibility(isCredit == 1 ? View.VISIBLE : View.INVISIBLE);
        // The remaining credit text is set only when the amount is present.
        if (surplusCreditPrice != null) {
            holder.tvStoreLimit.setText(String.valueOf(surplusCreditPrice));
        }

        holder.tvStoreName.setText(merchantStoreName);
        holder.tvStorePhone.setText(phone);
        holder.tvStoreAddress.setText(address);
        //更新门店
        holder.tvStoreUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the customer's id and name as JSON to YMUtils.editStore; a JSONException
                // is only printed, and the host callback below still runs with the client id.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("customerId", client.getId());
                    jsonObject.put("customerName", client.getCustomerName());
                    YMUtils.editStore("12","28", YMUtils.toArrayString(jsonObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                 onItemClickListener.setOnStoreClickListener(client.getId());
            }
        });
        //更新仓库
        final long finalId = warehouseId;
        // Final copies let the anonymous handler capture the values computed for this bind, i.e. 0
        // and an empty name when the client has no warehouse.
        final String warehouseName1 = warehouseName;
        holder.tvWarehouseUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the store button: the warehouse id and name go to
                // YMUtils.editWarehouse, then the id goes to the host even if building the JSON
                // failed.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("warehouseId", finalId);
                    jsonObject.put("warehouseName", warehouseName1);
                    YMUtils.editWarehouse("12","3", YMUtils.toArrayString(jsonObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onItemClickListener.onWarehouseClickListener(finalId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every list entry is one row, including store, promotion and gift entries.
        return createOrderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's orderType directly, which both onCreateViewHolder and onBindViewHolder
        // switch on.
        return createOrderList.get(position).getOrderType();
    }

    //---------------------------------------- 添加点击接口监听 ---------------------------------------------

    public interface OnItemClickListener {
        /**
         * Called with the entry whose delete icon was tapped.
         */
        void onDelItemClickListener(CreateOrder model);

        /**
         * Receives the client id from the store update button.
         */
        void setOnStoreClickListener(long id);

        /**
         * Receives the warehouse id from the warehouse update button, 0 when no warehouse is
         * bound.
         */
        void onWarehouseClickListener(long id);

        /**
         * Fired after plus and minus taps and after a watcher edit that changed the text; by then
         * the quantity is already written to the OrderItem.
         */
        void onNumberChange();

    }

    /**
     * Sets the one listener that receives all four callbacks.
     */
    public void setOnStoreClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    //---------------------------------------- 门店的ViewHolder ---------------------------------------------
    class StoreViewHolder extends RecyclerView.ViewHolder {
        View viStoreBg;
        TextView tvStoreUpdate;
        TextView tvWarehouseUpdate;
        TextView tvStoreWarehouse;
        TextView tvStoreName;
        TextView tvStorePhone;
        TextView tvStoreAddress;
        TextView tvShowLimit;
        TextView tv_saleman;
        TextView tvCreateCreditQuota;
        TextView tvStoreLimit;
        TextView tvStoreId;

        /**
         * Looks up every child view once, so each bind only sets values on the stored references.
         */
        StoreViewHolder(@NonNull View itemView) {
            super(itemView);
            viStoreBg = itemView.findViewById(R.id.vi_store_bg);
            tvStoreUpdate = itemView.findViewById(R.id.tv_store_update);
            tvWarehouseUpdate = itemView.findViewById(R.id.tv_warehouse_update);
            tvStoreWarehouse = itemView.findViewById(R.id.tv_store_warehouse);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvStorePhone = itemView.findViewById(R.id.tv_store_phone);
            tvStoreAddress = itemView.findViewById(R.id.tv_store_address);
            tvShowLimit = itemView.findViewById(R.id.tv_show_limit);
            tv_saleman = itemView.findViewById(R.id.tv_saleman);
            tvCreateCreditQuota = itemView.findViewById(R.id.tv_create_credit_quota);
            tvStoreLimit = itemView.findViewById(R.id.tv_store_limit);
            tvStoreId = itemView.findViewById(R.id.tv_store_id);
        }
    }

    //---------------------------------------- 商品的ViewHolder ---------------------------------------------
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemCommodityName;
        TextView tvItemSpecification;
        TextView tvItemUnitPrice;
        TextView tvItemTotalPrice;
        ImageView ivItemDel;
        EditText tvItemNumber;
        TextView ivCutBack;
        TextView ivIncrease;
        ImageView ivGoodsPic;
        ConstraintLayout clWhole;
        View vi_line;

        /**
         * The quantity field is an EditText so it can carry the keyed TextWatcher tag and take
         * typed input.
         */
        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemCommodityName = itemView.findViewById(R.id.tv_item_commodity_name);
            tvItemSpecification = itemView.findViewById(R.id.tv_item_specification);
            tvItemUnitPrice = itemView.findViewById(R.id.tv_item_unit_price);
            tvItemTotalPrice = itemView.findViewById(R.id.tv_item_total_price);
            ivItemDel = itemView.findViewById(R.id.iv_item_del);
            tvItemNumber = itemView.findViewById(R.id.tv_item_number);
            ivCutBack = itemView.findViewById(R.id.iv_cut_back);
            ivIncrease = itemView.findViewById(R.id.iv_increase);
            ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
            clWhole = itemView.findViewById(R.id.cl_whole);
            vi_line = itemView.findViewById(R.id.vi_line);
        }
    }

    class PromotionViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPromotionName;
        private TextView tvPromotionAmount;
        private ConstraintLayout clWhole;

        /**
         * Finds the name and amount views filled by promotionViewHolderSetting.
         */
        public PromotionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPromotionName = itemView.findViewById(R.id.tv_promotion_name);
            tvPromotionAmount = itemView.findViewById(R.id.tv_promotion_amount);
            clWhole = itemView.findViewById(R.id.cl_whole);
        }
    }

    class GiftViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGiftName;
        private TextView tvGiftNumber;
        private TextView tvGiftChange;
        ImageView ivGiftPic;
        TextView tvGiftSpecification;
        ConstraintLayout cl_content;
        View vi_line;

        /**
         * Finds the gift views once; ivGiftPic also carries the URL tag used to drop stale image
         * loads.
         */
        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGiftName = itemView.findViewById(R.id.tv_gift_name);
            tvGiftNumber = itemView.findViewById(R.id.tv_gift_number);
            tvGiftChange = itemView.findViewById(R.id.tv_gift_change);
            ivGiftPic = itemView.findViewById(R.id.iv_gift_pic);
            tvGiftSpecification = itemView.findViewById(R.id.tv_gift_specification);
            cl_content = itemView.findViewById(R.id.cl_content);
            vi_line = itemView.findViewById(R.id.vi_line);
        }
    }
}
