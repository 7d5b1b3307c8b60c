/*
 * Runs the payment screen for one order, offering three payment sections: cash, a locally built QR
 * code and a QR code fetched from the server. Order data comes from intent extras in initData, and
 * initView then fills the screen and starts the server QR request. Every network call goes through
 * payPresenter, which reports back through the Contract.View callbacks below. A success with
 * status 1, or a tap on back, posts to mHandler, which either submits the next PayModel at
 * payRequestIndex or returns to the home activity. The downloaded QR bitmap comes back from a
 * worker thread through the second handler, handle.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZOrderPay.orderPay;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZMainHome.HBZMainHomeFragmentActivity;
import com.zalveto.huibaizhen.Utils.QRCodeUtil;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.model.B2B.QRcode;
import com.zalveto.huibaizhen.model.B2B.ResponseToPay;
import com.zalveto.huibaizhen.model.delivery.PayModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付页面
 */
@NBSInstrumented
public class HBZOrderPayActivity extends AABasicActivity implements View.OnClickListener , HBZOrderPayContract.View {

	/**
	 * Payment-type codes. A holder's type is compared with these to decide which other sections to
	 * collapse, and PAY_TYPE_CASH is also sent to the server as the payType.
	 */
	private static final int PAY_TYPE_CASH = 2;
	private static final int PAY_TYPE_ZHENGYINSHOUDAN = 5;
	private static final int PAY_TYPE_JHB = 6;

	public NBSTraceUnit _nbs_trace;

	/**
	 * Built in the field initializer with this activity as its view. It starts every request and
	 * is unsubscribed on each pause.
	 */
	private HBZOrderPayPresenter    payPresenter = new HBZOrderPayPresenter(this);

	/**
	 * Read from the "combine_pay" extra. When it is true, only sumMoney is read, so orderID,
	 * invoiceNo and invoiceId keep their defaults (0, null, 0).
	 */
	private boolean combinepay;

	private ImageButton     imgBtnTopMenuBack = null;
	private TextView        txtViewInvoice = null;				// 显示发票号码
	private TextView        txtViewTotalpay = null;             // 显示支付的总金额

	// <1> 现金结构
	private PayViewHolder   vholderCash = null;
	// <2> 征银收单结构
	private PayViewHolder   vholderZhengYinShouDan = null;
	// <3> 聚合宝结构
	private PayViewHolder vholderJHB = null;			// 聚合宝结构

    private LinearLayout    lLayoutDefaultPay = null;           // <DIY> 模拟的线下付款	无控件
	/**
	 * Holds only the part after the last '#' once initData has trimmed it, and is copied into
	 * subject.
	 */
	private String OutTradeNO = "";
	private String subject = "";
	private float orderTotalAmount = 0.0f;
	private int invoiceId = 0;
	private long orderID;
	private String invoiceNo;
	private String orderTypeToB;

	/**
	 * Cursor into payModelList. It is advanced only by the create-payment success callbacks, and
	 * mHandler submits the entry at this index while it is in range.
	 */
	private int                 payRequestIndex = 0;
	private List<PayModel>  payModelList = new ArrayList<PayModel>();

	@NBSInstrumented
	private class PayViewHolder implements View.OnClickListener
	{
		public int                  type = -1;

		public LinearLayout         lLayoutPayTitle = null;     // 支付类型标题
		private ImageView           imgViewSelect = null;       // 支付方式是否选中标识
		public LinearLayout         lLayoutPayMoney = null;     // 支付内容显示区域
		public TextView             textViewMoney = null;       // 显示的金额
		public Button               buttonSubmit = null;        // 提交按钮
		public Button               buttonQRCode = null;        // 支付二维码
		public LinearLayout         linearlayout = null;
		public ImageView		  	imageviewPay = null;        // 支付二维码
		@Override
		public void onClick( View view )
		{
			NBSActionInstrumentation.onClickEventEnter(view, this);
			// A title tap only expands a collapsed section; tapping an open section does nothing,
			// so it can't be deselected that way. The Boolean tag mirrors the check icon.
			if ( view == lLayoutPayTitle )
			{
				if ( lLayoutPayMoney.getVisibility() == View.GONE )
				{
					lLayoutPayMoney.setVisibility( View.VISIBLE );
					imgViewSelect.setImageResource(R.mipmap.check_active);
					imgViewSelect.setTag( true );

					// Opening one section collapses and unchecks the other two, so after any title
					// tap only the tapped section is open.
					if ( type == PAY_TYPE_CASH )
					{
						vholderZhengYinShouDan.imgViewSelect.setImageResource(R.mipmap.check_normal);
						vholderZhengYinShouDan.lLayoutPayMoney.setVisibility( View.GONE );
						vholderZhengYinShouDan.imgViewSelect.setTag( false );

						vholderJHB.imgViewSelect.setImageResource(R.mipmap.check_normal);
						vholderJHB.lLayoutPayMoney.setVisibility( View.GONE );
						vholderJHB.imgViewSelect.setTag( false );
					}
					else if ( type == PAY_TYPE_ZHENGYINSHOUDAN )
					{
						vholderCash.imgViewSelect.setImageResource(R.mipmap.check_normal);
						vholderCash.lLayoutPayMoney.setVisibility( View.GONE );
						vholderCash.imgViewSelect.setTag( false );

						vholderJHB.imgViewSelect.setImageResource(R.mipmap.check_normal);
						vholderJHB.lLayoutPayMoney.setVisibility( View.GONE );
						vholderJHB.imgViewSelect.setTag( false );
					}
					else if (type == PAY_TYPE_JHB )
					{
						vholderZhengYinShouDan.imgViewSelect.setImageResource(R.mipmap.check_normal);
						vholderZhengYinShouDan.lLayoutPayMoney.setVisibility( View.GONE );
						vholderZhengYinShouDan.imgViewSelect.setTag( false );

						vholderCash.imgViewSelect.setImageResource(R.mipmap.check_normal);
						vholderCash.lLayoutPayMoney.setVisibility( View.GONE );
						vholderCash.imgViewSelect.setTag( false );
					}
				}
			}
			else if (view == buttonQRCode)
			{
				// Both QR sections ask the server whether this order has been paid; the answer
				// arrives in orderPayCheckSuccess or orderPayCheckFailure.
				if (type == PAY_TYPE_JHB)
				{
					payPresenter.orderPayCheck(orderID + "");
				}else if (type == PAY_TYPE_ZHENGYINSHOUDAN){
					payPresenter.orderPayCheck(orderID + "");
				}
			}
			else if ( view == buttonSubmit )
			{
				System.out.println("支付界面-显示当前订单id"+orderID);
				// Submits the full order amount as cash, passing invoiceId as a string and
				// invoiceNo; the result arrives in orderPayCashToBSuccess.
				payPresenter.orderPayCashToB(orderID + "",PAY_TYPE_CASH,orderTotalAmount,invoiceId+"",invoiceNo);
			}
			NBSActionInstrumentation.onClickEventExit();
		}
    }


	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		// Must come before any findViewById, which can only find views once this layout is set.
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_hbzorder_pay );

		vholderCash = new PayViewHolder();
		vholderZhengYinShouDan = new PayViewHolder();
		vholderJHB = new PayViewHolder();
		
		imgBtnTopMenuBack = (ImageButton) findViewById( R.id.imagebutton_topmenu_back );
		txtViewInvoice = (TextView) findViewById( R.id.textview_invoice );
		txtViewTotalpay = (TextView) findViewById( R.id.textview_totalpay );

		// <3> 聚合宝结构
		vholderJHB.lLayoutPayTitle = (LinearLayout) findViewById( R.id.linearlayout_jhb );
		vholderJHB.imgViewSelect = (ImageView) findViewById( R.id.imageview_select_jhb );
		vholderJHB.lLayoutPayMoney = (LinearLayout) findViewById( R.id.linearlayout_pay_jhb );
		vholderJHB.buttonQRCode = (Button) findViewById( R.id.button_rqcode_jhb );
		vholderJHB.linearlayout = (LinearLayout) findViewById( R.id.linearlayout_jhb );
		vholderJHB.imageviewPay = (ImageView) findViewById( R.id.imageview_pay_jhd);

		// <2> 征银收单结构
		vholderZhengYinShouDan.lLayoutPayTitle = (LinearLayout) findViewById( R.id.linearlayout_zhengyinshoudan );
		vholderZhengYinShouDan.imgViewSelect = (ImageView) findViewById( R.id.imageview_select_zhengyinshoudan );
		vholderZhengYinShouDan.lLayoutPayMoney = (LinearLayout) findViewById( R.id.linearlayout_pay_zhengyinshoudan );
		vholderZhengYinShouDan.buttonQRCode = (Button) findViewById( R.id.button_rqcode_zhengyinshoudan );
		vholderZhengYinShouDan.imageviewPay = (ImageView) findViewById( R.id.imageview_pay_zhengyinshoudan);


		// <1> 现金结构
		vholderCash.lLayoutPayTitle = (LinearLayout) findViewById( R.id.linearlayout_cash );
		vholderCash.imgViewSelect = (ImageView) findViewById( R.id.imageview_select_cash );
		vholderCash.lLayoutPayMoney = (LinearLayout) findViewById( R.id.linearlayout_pay_cash );
		vholderCash.textViewMoney = (TextView) findViewById( R.id.textview_money_cash );
		vholderCash.buttonSubmit = (Button) findViewById( R.id.button_submit_cash );
		

		// 添加事件监听
		imgBtnTopMenuBack.setOnClickListener( this );

		// <1> 现金结构
		vholderCash.type = PAY_TYPE_CASH;
		// Every section starts unchecked and collapsed; initView then opens the JHB section.
		vholderCash.imgViewSelect.setTag( false );
		vholderCash.lLayoutPayTitle.setOnClickListener( vholderCash );
		vholderCash.lLayoutPayMoney.setVisibility( View.GONE );
		vholderCash.buttonSubmit.setOnClickListener( vholderCash );

		// <2> 征银收单结构
		vholderZhengYinShouDan.type = PAY_TYPE_ZHENGYINSHOUDAN;
		vholderZhengYinShouDan.imgViewSelect.setTag( false );
		vholderZhengYinShouDan.lLayoutPayTitle.setOnClickListener( vholderZhengYinShouDan );
		vholderZhengYinShouDan.lLayoutPayMoney.setVisibility( View.GONE );
		vholderZhengYinShouDan.buttonQRCode.setOnClickListener(vholderZhengYinShouDan);

		// <3> 聚合宝支付
		vholderJHB.type = PAY_TYPE_JHB;
		vholderJHB.imgViewSelect.setTag( false );
		vholderJHB.lLayoutPayTitle.setOnClickListener( vholderJHB );
		vholderJHB.lLayoutPayMoney.setVisibility( View.GONE );
		vholderJHB.buttonQRCode.setOnClickListener(vholderJHB);

		// 界面逻辑初始化
		initData();
		initView();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	/**
	 * Blocking download with a 12-second connect timeout that returns null on any exception.
	 * Android forbids network calls on the main thread, so it is called from a worker thread in
	 * getQRcodeSuccess.
	 */
	public static Bitmap getHttpBitmap(String url) {
		Bitmap bmp = null;
		try {
			URL myFileUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection)NBSInstrumentation.openConnection(myFileUrl.openConnection());
			conn.setConnectTimeout(12000);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.connect();
		    InputStream is = conn.getInputStream();
		    bmp = NBSBitmapFactoryInstrumentation.decodeStream(is);
		    is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bmp;
	}

	private void initData(){
		Intent intent = this.getIntent();// 获取intent 对象
		// Expects the intent to carry extras; every field below is read from them.
		combinepay = intent.getExtras().getBoolean("combine_pay");
		if (combinepay){
			orderTotalAmount = intent.getExtras().getFloat("sumMoney");
		}else {
			orderTotalAmount = intent.getExtras().getFloat("sumMoney");
			OutTradeNO = intent.getExtras().getString("orderNo");
			orderID = intent.getExtras().getLong("orderId");
			invoiceNo = intent.getExtras().getString("invoiceNo");
			orderTypeToB = intent.getExtras().getString("orderTypeToB");
			invoiceId = intent.getExtras().getInt("invoiceId");

			if(StringUtils.isNotBlank(OutTradeNO)){
				// For example, "A#B#123" becomes "123". With no '#', lastIndexOf gives -1 and the
				// whole string is kept.
				OutTradeNO = OutTradeNO.substring(OutTradeNO.lastIndexOf("#")+1,OutTradeNO.length());
				subject = OutTradeNO;
			}
		}
	}

	private void initView()
	{
		txtViewInvoice.setText(invoiceNo);


		// Shows the float's default text, e.g. 12.5f gives "12.5".
		txtViewTotalpay.setText( "" + orderTotalAmount);

		vholderCash.textViewMoney.setText("" + orderTotalAmount);

		// Asynchronous request; the image URL comes back in getQRcodeSuccess.
		payPresenter.getQRcode(orderID+"");

		// The JHB section is open and checked by default, while the other two stay collapsed.
		vholderJHB.imgViewSelect.setTag( true );
		vholderJHB.lLayoutPayMoney.setVisibility( View.VISIBLE );
		vholderJHB.imgViewSelect.setImageResource(R.mipmap.check_active);

		//<2> 征银收单结构
		int amount = Math.round(orderTotalAmount*100);
		String strAmount = String.format("%010d", amount);
		// 拼接二维码内容格式
		String qrCode = strAmount+"||"+orderID;
		// Builds a 600×600 QR image locally, passing the launcher icon bitmap as the third
		// argument. No server call is needed for this section.
		Bitmap bitmap = QRCodeUtil.createQRImage(qrCode, 600, 600, NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_launcher));
		vholderZhengYinShouDan.imageviewPay.setImageBitmap(bitmap);
	}

	/**
	 * Shows the bitmap in a dialog that can't be cancelled; its only button returns to home,
	 * clearing the activities above it.
	 */
	private void showQRCode(Bitmap bitmap)
	{
		ImageView imgQRCode = new ImageView( this );
		imgQRCode.setLayoutParams( new LinearLayout.LayoutParams(60, 60) );
		imgQRCode.setImageBitmap( bitmap );

		android.support.v7.app.AlertDialog.Builder dialogbuilder = new android.support.v7.app.AlertDialog.Builder(this,R.style.AlertDialogCustom);
		dialogbuilder.setCancelable( false );
		dialogbuilder.setView(imgQRCode);
		dialogbuilder.setPositiveButton("支付完成", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 回到ToBHome
				Intent intent = new Intent( HBZOrderPayActivity.this, HBZMainHomeFragmentActivity.class );
				intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
				startActivity( intent );
			}
		});
		android.support.v7.app.AlertDialog dialog = dialogbuilder.create();
		dialog.show();
	}


	private void zhengyinshoudanPay() {
	}

	@Override
	public void onClick( View view )
	{
		NBSActionInstrumentation.onClickEventEnter(view, this);
		if ( view == imgBtnTopMenuBack )
		{
			onBtnBack_Clicked( view );
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	private void onBtnBack_Clicked( View sender )
	{
		// Back goes through the same path as a successful payment: if payModelList has an entry at
		// payRequestIndex it is submitted, otherwise the screen returns home.
		mHandler.sendEmptyMessage(0);
	}

	private void onBtnSubmit_Clicked()
	{
	}

	private void requestMixPayment( String invoiceID, int payMothed )
	{
		// Forwards to the presenter; success advances payRequestIndex through
		// createMixPaymentSuccess.
		payPresenter.createMixPayment(invoiceID, payMothed);
	}

	private void requestPayment( PayModel payModel )
	{
		// Unpacks one queued PayModel into the presenter's arguments.
		payPresenter.createPayment(payModel.getInvoiceId(),payModel.getAmount(),payModel.getPaymentMethod());
	}
	/**
	 * Created as a field on the main thread, so it handles messages there. msg.what is ignored,
	 * and every message means "continue the payment chain".
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage( Message msg )
		{
			super.handleMessage( msg );
			if ( payRequestIndex >= 0 && payRequestIndex < payModelList.size() )
			{
				requestPayment( payModelList.get( payRequestIndex ) );
			}
			else
			{
				dismissProgressDialog();
				// 回到ToBHome
				Intent intent = new Intent( HBZOrderPayActivity.this, HBZMainHomeFragmentActivity.class );
				intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
				intent.putExtra("to_distribution",true);
				startActivity( intent );
			}
		}
	};

	@Override
	public void orderPayCashToBSuccess(ResponseToPay responseToPay) {
		com.zalveto.huibaizhen.logutil.T.showLong(mContext, responseToPay.getMessage());
		// Only status 1 counts as paid; any other status shows the message and leaves the user on
		// this screen.
		if (responseToPay.getStatus() == 1){
			mHandler.sendEmptyMessage( 0 );
		}
	}

	@Override
	public void orderPayCashToBFailure(String message) {
		com.zalveto.huibaizhen.logutil.T.showShort(mContext,message);
	}

	@Override
	public void orderPayCheckSuccess(ResponseToPay responseToPay) {
		com.zalveto.huibaizhen.logutil.T.showLong(mContext,responseToPay.getMessage());
		if (responseToPay.getStatus() == 1){
			mHandler.sendEmptyMessage( 0 );
		}
	}

	@Override
	public void orderPayCheckFailure(String message) {
		com.zalveto.huibaizhen.logutil.T.showShort(mContext,message);
	}

	/**
	 * Delivers the bitmap downloaded on the worker thread to the main thread, where views may be
	 * touched. A null bitmap from a failed download clears the image.
	 */
	private Handler handle = new Handler(){
		@Override
		public void handleMessage( Message msg )
		{
			if (msg.what == 0){
				Bitmap bmp=(Bitmap)msg.obj;
				vholderJHB.imageviewPay.setImageBitmap(bmp);
			}
		}
	};


	@Override
	public void getQRcodeSuccess(QRcode qRcode) {

		// Read on the calling thread and captured as final so the worker thread can use it.
		final String qrCodeJHB = qRcode.getImgUrl();
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bmp = getHttpBitmap(qrCodeJHB);
				Message msg = new Message();
				msg.what=0;
				msg.obj=bmp;
				handle.sendMessage(msg);
			}
		}).start();
	}

	@Override
	public void getQRcodeFailure(String message) {
		com.zalveto.huibaizhen.logutil.T.showShort(mContext,message);
	}

	@Override
	public void createPaymentSuccess() {
		// Advances before dispatching, so mHandler moves to the next PayModel. A failure does not
		// advance, so the chain stops at the failed entry.
		payRequestIndex++;
		mHandler.sendEmptyMessage( 0 );
	}

	@Override
	public void createPaymentFailure(String message) {
		com.zalveto.huibaizhen.logutil.T.showShort(mContext,message);
	}

	@Override
	public void createMixPaymentSuccess() {
		payRequestIndex++;
		mHandler.sendEmptyMessage( 0 );
	}

	@Override
	public void createMixPaymentFailure(String message) {
		com.zalveto.huibaizhen.logutil.T.showShort(mContext,message);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Called on every pause, not only when the activity is destroyed.
		payPresenter.unsubscribe();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This and the other lifecycle overrides only wrap the superclass call with tracing hooks.
		NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	protected void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}
}
