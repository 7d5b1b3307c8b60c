/*
 * Binds the step-2 activity's 28 clickable views (19 ImageViews and 9 TextViews) for ButterKnife.
 * The constructor looks up each id under a root view and casts it into the matching activity
 * field. It also keeps the untyped view in a field of its own and attaches a debouncing listener
 * that forwards every click to the activity's single onClick, bracketed by NBS click
 * instrumentation. unbind reverses this: it nulls the activity's fields, removes every listener
 * and drops the saved views. Binding has to run on the UI thread after the layout exists, and each
 * instance can be unbound only once.
 */
package com.zalveto.huibaizhen.features.merchantincoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Implements Unbinder, so a caller that holds this object only as an Unbinder can still release
 * every binding through unbind.
 */
public class MerchantIncomingStep2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose view fields and onClick this binding drives. It is set in the constructor
   * and set to null by unbind, which is how a repeated unbind is detected.
   */
  private MerchantIncomingStep2Activity target;

  /**
   * Each of these holds the same object as the matching activity field, typed only as View. That
   * lets unbind still reach it to remove its listener after the activity fields have been nulled.
   * There is one per bound id, 28 in all.
   */
  private View ivCloseView;
  private View ivIdCardPositiveView;
  private View ivDelIdCardPositiveView;
  private View ivIdCardBackView;
  private View ivDelIdCardBackView;
  private View ivMerchantBusinessLicenseView;
  private View ivDelMerchantBusinessLicenseView;
  private View ivMerchantStoreSignPhotoView;
  private View ivDelMerchantStoreSignPhotoView;
  private View ivMerchantCashRegisterView;
  private View ivDelMerchantCashRegisterView;
  private View ivCounterPhotoView;
  private View ivDelCounterPhotoView;
  private View ivPersonHandIdCardView;
  private View ivDelPersonHandIdCardView;
  private View ivMerchantStorePhoto1View;
  private View ivDelMerchantStorePhoto1View;
  private View tvNextView;
  private View tvExampleIdCardAView;
  private View tvExampleIdCardBView;
  private View tvMerchantBusinessLicenseView;
  private View tvMerchantStoreSignPhotoView;
  private View tvMerchantCashRegisterView;
  private View tvCounterPhotoView;
  private View tvExampleIdCardCView;
  private View ivBankCardPhotoView;
  private View ivDelBankCardPhotoView;
  private View tvExampleBankCardPhotoView;

  /**
   * Convenience form for an activity that binds against the window's decor view. It must run after
   * the content view has been set, otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public MerchantIncomingStep2Activity_ViewBinding(MerchantIncomingStep2Activity target) {
    // The decor view spans the whole window, so ids are searched across the entire activity
    // hierarchy rather than inside one container.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every id found under source. If an id is absent from that hierarchy or its view has the
   * wrong class, the constructor throws at that point: bindings made earlier stay assigned and
   * later ones never run.
   */
  @UiThread
  public MerchantIncomingStep2Activity_ViewBinding(final MerchantIncomingStep2Activity target, View source) {
    this.target = target;

    // One local is reused for all 28 lookups. The listeners take the clicked view from their
    // argument, not from this variable.
    View view;
    // The description string is used only to build the error message that names the field and
    // method when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the same description if it
    // is another type. A change of widget class in the layout therefore fails here, not later when
    // the field is used.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Saved untyped for unbind, which still needs it after target.ivClose has been nulled.
    ivCloseView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread pass. A second tap on any bound view inside that
    // window is dropped, not queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reports the start of a click to the NBS agent, passing the clicked view and this
        // listener, before the activity handles it.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // All 28 listeners call this same method, so onClick must tell the views apart, for
        // example by clickedView.getId(). A tap on the close icon arrives with clickedView being
        // that ImageView.
        target.onClick(clickedView);
        // No try/finally surrounds the call, so the exit notification is sent only when onClick
        // returns without throwing.
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The same four steps repeat for each remaining id below: find the view, cast it into the
    // field, save it, attach the listener. Only the id, the field name and the target class
    // change.
    view = Utils.findRequiredView(source, R.id.iv_id_card_positive, "field 'ivIdCardPositive' and method 'onClick'");
    target.ivIdCardPositive = Utils.castView(view, R.id.iv_id_card_positive, "field 'ivIdCardPositive'", ImageView.class);
    ivIdCardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Each picture slot has its image and a separate delete icon with its own id, here
    // ivIdCardPositive and ivDelIdCardPositive. Both route to the same onClick, so the id alone
    // decides which action runs.
    view = Utils.findRequiredView(source, R.id.iv_del_id_card_positive, "field 'ivDelIdCardPositive' and method 'onClick'");
    target.ivDelIdCardPositive = Utils.castView(view, R.id.iv_del_id_card_positive, "field 'ivDelIdCardPositive'", ImageView.class);
    ivDelIdCardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'onClick'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    ivIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_id_card_back, "field 'ivDelIdCardBack' and method 'onClick'");
    target.ivDelIdCardBack = Utils.castView(view, R.id.iv_del_id_card_back, "field 'ivDelIdCardBack'", ImageView.class);
    ivDelIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Business-licence pair, bound like the ID card pairs above. A missing id here stops binding
    // with the two ID card pairs already assigned.
    view = Utils.findRequiredView(source, R.id.iv_merchant_business_license, "field 'ivMerchantBusinessLicense' and method 'onClick'");
    target.ivMerchantBusinessLicense = Utils.castView(view, R.id.iv_merchant_business_license, "field 'ivMerchantBusinessLicense'", ImageView.class);
    ivMerchantBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_merchant_business_license, "field 'ivDelMerchantBusinessLicense' and method 'onClick'");
    target.ivDelMerchantBusinessLicense = Utils.castView(view, R.id.iv_del_merchant_business_license, "field 'ivDelMerchantBusinessLicense'", ImageView.class);
    ivDelMerchantBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_store_sign_photo, "field 'ivMerchantStoreSignPhoto' and method 'onClick'");
    target.ivMerchantStoreSignPhoto = Utils.castView(view, R.id.iv_merchant_store_sign_photo, "field 'ivMerchantStoreSignPhoto'", ImageView.class);
    ivMerchantStoreSignPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_merchant_store_sign_photo, "field 'ivDelMerchantStoreSignPhoto' and method 'onClick'");
    target.ivDelMerchantStoreSignPhoto = Utils.castView(view, R.id.iv_del_merchant_store_sign_photo, "field 'ivDelMerchantStoreSignPhoto'", ImageView.class);
    ivDelMerchantStoreSignPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_cash_register, "field 'ivMerchantCashRegister' and method 'onClick'");
    target.ivMerchantCashRegister = Utils.castView(view, R.id.iv_merchant_cash_register, "field 'ivMerchantCashRegister'", ImageView.class);
    ivMerchantCashRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_merchant_cash_register, "field 'ivDelMerchantCashRegister' and method 'onClick'");
    target.ivDelMerchantCashRegister = Utils.castView(view, R.id.iv_del_merchant_cash_register, "field 'ivDelMerchantCashRegister'", ImageView.class);
    ivDelMerchantCashRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_counter_photo, "field 'ivCounterPhoto' and method 'onClick'");
    target.ivCounterPhoto = Utils.castView(view, R.id.iv_counter_photo, "field 'ivCounterPhoto'", ImageView.class);
    ivCounterPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_counter_photo, "field 'ivDelCounterPhoto' and method 'onClick'");
    target.ivDelCounterPhoto = Utils.castView(view, R.id.iv_del_counter_photo, "field 'ivDelCounterPhoto'", ImageView.class);
    ivDelCounterPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_hand_id_card, "field 'ivPersonHandIdCard' and method 'onClick'");
    target.ivPersonHandIdCard = Utils.castView(view, R.id.iv_person_hand_id_card, "field 'ivPersonHandIdCard'", ImageView.class);
    ivPersonHandIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_person_hand_id_card, "field 'ivDelPersonHandIdCard' and method 'onClick'");
    target.ivDelPersonHandIdCard = Utils.castView(view, R.id.iv_del_person_hand_id_card, "field 'ivDelPersonHandIdCard'", ImageView.class);
    ivDelPersonHandIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_store_photo1, "field 'ivMerchantStorePhoto1' and method 'onClick'");
    target.ivMerchantStorePhoto1 = Utils.castView(view, R.id.iv_merchant_store_photo1, "field 'ivMerchantStorePhoto1'", ImageView.class);
    ivMerchantStorePhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_merchant_store_photo1, "field 'ivDelMerchantStorePhoto1' and method 'onClick'");
    target.ivDelMerchantStorePhoto1 = Utils.castView(view, R.id.iv_del_merchant_store_photo1, "field 'ivDelMerchantStorePhoto1'", ImageView.class);
    ivDelMerchantStorePhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // tvNext and the example entries below are cast to TextView, not ImageView. Replacing one of
    // them with a widget that is not a TextView makes this cast throw.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The example text views are bound both as fields and for clicks. The activity can read them
    // as fields and also receives their taps through onClick.
    view = Utils.findRequiredView(source, R.id.tv_example_id_card_a, "field 'tvExampleIdCardA' and method 'onClick'");
    target.tvExampleIdCardA = Utils.castView(view, R.id.tv_example_id_card_a, "field 'tvExampleIdCardA'", TextView.class);
    tvExampleIdCardAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example_id_card_b, "field 'tvExampleIdCardB' and method 'onClick'");
    target.tvExampleIdCardB = Utils.castView(view, R.id.tv_example_id_card_b, "field 'tvExampleIdCardB'", TextView.class);
    tvExampleIdCardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_business_license, "field 'tvMerchantBusinessLicense' and method 'onClick'");
    target.tvMerchantBusinessLicense = Utils.castView(view, R.id.tv_merchant_business_license, "field 'tvMerchantBusinessLicense'", TextView.class);
    tvMerchantBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_store_sign_photo, "field 'tvMerchantStoreSignPhoto' and method 'onClick'");
    target.tvMerchantStoreSignPhoto = Utils.castView(view, R.id.tv_merchant_store_sign_photo, "field 'tvMerchantStoreSignPhoto'", TextView.class);
    tvMerchantStoreSignPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_cash_register, "field 'tvMerchantCashRegister' and method 'onClick'");
    target.tvMerchantCashRegister = Utils.castView(view, R.id.tv_merchant_cash_register, "field 'tvMerchantCashRegister'", TextView.class);
    tvMerchantCashRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_counter_photo, "field 'tvCounterPhoto' and method 'onClick'");
    target.tvCounterPhoto = Utils.castView(view, R.id.tv_counter_photo, "field 'tvCounterPhoto'", TextView.class);
    tvCounterPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example_id_card_c, "field 'tvExampleIdCardC' and method 'onClick'");
    target.tvExampleIdCardC = Utils.castView(view, R.id.tv_example_id_card_c, "field 'tvExampleIdCardC'", TextView.class);
    tvExampleIdCardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The bank card picture pair follows the text views. The order only matters for which bindings
    // are already assigned when a lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_bank_card_photo, "field 'ivBankCardPhoto' and method 'onClick'");
    target.ivBankCardPhoto = Utils.castView(view, R.id.iv_bank_card_photo, "field 'ivBankCardPhoto'", ImageView.class);
    ivBankCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bank_card_photo, "field 'ivDelBankCardPhoto' and method 'onClick'");
    target.ivDelBankCardPhoto = Utils.castView(view, R.id.iv_del_bank_card_photo, "field 'ivDelBankCardPhoto'", ImageView.class);
    ivDelBankCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Last binding. Once it completes, all 28 activity fields are non-null and every saved view
    // carries a listener.
    view = Utils.findRequiredView(source, R.id.tv_example_bank_card_photo, "field 'tvExampleBankCardPhoto' and method 'onClick'");
    target.tvExampleBankCardPhoto = Utils.castView(view, R.id.tv_example_bank_card_photo, "field 'tvExampleBankCardPhoto'", TextView.class);
    tvExampleBankCardPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Releases the bindings. CallSuper requires any overriding subclass to call this version, since
   * it is the only place the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the rest of the method keeps
    // working on the activity.
    MerchantIncomingStep2Activity target = this.target;
    // A second call finds the field already null and throws IllegalStateException. unbind is
    // therefore valid exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the work below means any later call hits the check above.
    this.target = null;

    // Nulling these drops the activity's references to its views. Activity code that reads these
    // fields after unbind gets null.
    target.ivClose = null;
    target.ivIdCardPositive = null;
    target.ivDelIdCardPositive = null;
    target.ivIdCardBack = null;
    target.ivDelIdCardBack = null;
    target.ivMerchantBusinessLicense = null;
    target.ivDelMerchantBusinessLicense = null;
    target.ivMerchantStoreSignPhoto = null;
    target.ivDelMerchantStoreSignPhoto = null;
    target.ivMerchantCashRegister = null;
    target.ivDelMerchantCashRegister = null;
    target.ivCounterPhoto = null;
    target.ivDelCounterPhoto = null;
    target.ivPersonHandIdCard = null;
    target.ivDelPersonHandIdCard = null;
    target.ivMerchantStorePhoto1 = null;
    target.ivDelMerchantStorePhoto1 = null;
    target.tvNext = null;
    target.tvExampleIdCardA = null;
    target.tvExampleIdCardB = null;
    target.tvMerchantBusinessLicense = null;
    target.tvMerchantStoreSignPhoto = null;
    target.tvMerchantCashRegister = null;
    target.tvCounterPhoto = null;
    target.tvExampleIdCardC = null;
    target.ivBankCardPhoto = null;
    target.ivDelBankCardPhoto = null;
    target.tvExampleBankCardPhoto = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable, and each one is removed before its saved view is dropped, because
    // afterwards it can no longer be reached.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivIdCardPositiveView.setOnClickListener(null);
    ivIdCardPositiveView = null;
    ivDelIdCardPositiveView.setOnClickListener(null);
    ivDelIdCardPositiveView = null;
    ivIdCardBackView.setOnClickListener(null);
    ivIdCardBackView = null;
    ivDelIdCardBackView.setOnClickListener(null);
    ivDelIdCardBackView = null;
    ivMerchantBusinessLicenseView.setOnClickListener(null);
    ivMerchantBusinessLicenseView = null;
    ivDelMerchantBusinessLicenseView.setOnClickListener(null);
    ivDelMerchantBusinessLicenseView = null;
    ivMerchantStoreSignPhotoView.setOnClickListener(null);
    ivMerchantStoreSignPhotoView = null;
    ivDelMerchantStoreSignPhotoView.setOnClickListener(null);
    ivDelMerchantStoreSignPhotoView = null;
    ivMerchantCashRegisterView.setOnClickListener(null);
    ivMerchantCashRegisterView = null;
    ivDelMerchantCashRegisterView.setOnClickListener(null);
    ivDelMerchantCashRegisterView = null;
    ivCounterPhotoView.setOnClickListener(null);
    ivCounterPhotoView = null;
    ivDelCounterPhotoView.setOnClickListener(null);
    ivDelCounterPhotoView = null;
    ivPersonHandIdCardView.setOnClickListener(null);
    ivPersonHandIdCardView = null;
    ivDelPersonHandIdCardView.setOnClickListener(null);
    ivDelPersonHandIdCardView = null;
    ivMerchantStorePhoto1View.setOnClickListener(null);
    ivMerchantStorePhoto1View = null;
    ivDelMerchantStorePhoto1View.setOnClickListener(null);
    ivDelMerchantStorePhoto1View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvExampleIdCardAView.setOnClickListener(null);
    tvExampleIdCardAView = null;
    tvExampleIdCardBView.setOnClickListener(null);
    tvExampleIdCardBView = null;
    tvMerchantBusinessLicenseView.setOnClickListener(null);
    tvMerchantBusinessLicenseView = null;
    tvMerchantStoreSignPhotoView.setOnClickListener(null);
    tvMerchantStoreSignPhotoView = null;
    tvMerchantCashRegisterView.setOnClickListener(null);
    tvMerchantCashRegisterView = null;
    tvCounterPhotoView.setOnClickListener(null);
    tvCounterPhotoView = null;
    tvExampleIdCardCView.setOnClickListener(null);
    tvExampleIdCardCView = null;
    ivBankCardPhotoView.setOnClickListener(null);
    ivBankCardPhotoView = null;
    ivDelBankCardPhotoView.setOnClickListener(null);
    ivDelBankCardPhotoView = null;
    // Last pair. After this every saved view field is null, and a later unbind stops at the target
    // check before touching them.
    tvExampleBankCardPhotoView.setOnClickListener(null);
    tvExampleBankCardPhotoView = null;
  }
}
