/*
 * Shows the current user's promotion page in a WebView. onCreateView sets up the WebView, reads
 * the user id from MainSharedPreference and asks the presenter for promotion info; on success the
 * returned web URL is loaded, on failure the message is shown as a short toast. After the first
 * page has become visible, any further link is opened in HBZDiscountDetailActivity instead of
 * inside this WebView. The host activity must implement OnFragmentInteractionListener, or onAttach
 * throws.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZDiscount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicFrgment;
import com.zalveto.huibaizhen.UIFuntionModel.HBZDiscountDetail.HBZDiscountDetailActivity;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.PromotionModel;

/**
 * {@link HBZDiscountFragment.OnFragmentInteractionListener} interface to handle interaction events. Use the
 * {@link HBZDiscountFragment#newInstance} factory method to create an instance of this fragment.
 */
public class HBZDiscountFragment extends AABasicFrgment implements HBZDiscountContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Created when the fragment object is built, with this fragment as its view, so it already
     * exists when onCreateView sends the request.
     */
    private HBZDiscountPresenter discountPresenter = new HBZDiscountPresenter(this);
    private WebView webviewDisCount = null;

    private OnFragmentInteractionListener mListener;

    public HBZDiscountFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HBZDiscountFragment.
     */
    public static HBZDiscountFragment newInstance(String param1, String param2) {
        // Both strings travel in the arguments bundle, and onCreate reads them back by the same
        // keys.
        HBZDiscountFragment fragment = new HBZDiscountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View viewUi = inflater.inflate( R.layout.fragment_hbzdiscount, container, false);

        // uiHandler and uiThread belong to AABasicFrgment; the handler is built first because the
        // thread is constructed with it.
        uiHandler = new HBZDiscountHandler( this );
        uiThread = new HBZDiscountThread( uiHandler );

        this.webviewDisCount = (WebView)viewUi.findViewById(R.id.webview_discount);
        this.webviewDisCount.getSettings().setJavaScriptEnabled(true);
        this.webviewDisCount.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webviewDisCount.getSettings().setSupportMultipleWindows(true);
        // With LOAD_NO_CACHE, the promotion page is fetched from the network on each load rather
        // than from the WebView cache.
        this.webviewDisCount.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        this.webviewDisCount.setWebViewClient(new WebViewClient() {
            // URL of the first page shown; links followed afterwards open in the detail screen
            private String strOpenUrl = null;

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                // Records only the first committed URL; once it is set it is never changed, and it
                // marks the end of the first load.
                if (strOpenUrl == null) {
                    strOpenUrl = url;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Before the first page is visible, navigation is left to the default handling, so
                // redirects during the first load stay in this WebView.
                if (strOpenUrl == null) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                Activity topActivity = getActivity();
                Bundle bundelParams = new Bundle();
                // The target URL goes to the detail screen as the key_open_url extra.
                bundelParams.putString("key_open_url", url);
                Intent itActivity = new Intent();
                itActivity.setClass(topActivity, HBZDiscountDetailActivity.class);
                itActivity.putExtras(bundelParams);
                topActivity.startActivity(itActivity);
                // Returning true stops this WebView from loading the link itself, so the promotion
                // page stays as it is. For example, after the first page shows, tapping a link
                // opens the detail activity with that link's URL.
                return true;
            }
        });

        this.webviewDisCount.setWebChromeClient(new WebChromeClient());

        String strUserId = MainSharedPreference.getInstance(getActivity()).getUserId();
        L.d(strUserId + "查看userId");
        // The request runs every time the view is created, so recreating the view fetches the
        // promotion info again.
        discountPresenter.getPromotionInfo(strUserId);

        return viewUi;

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // A host that does not implement the listener fails right away at attach time rather
            // than later when onButtonPressed runs.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so onButtonPressed does nothing once the fragment has left its
        // activity.
        mListener = null;
    }

    @Override
    public void promotionInfoSuccess(PromotionModel data) {
        String url = data.getWebUrl();
        Log.d("test", "url: " + url);
        // Only the first page loaded from here goes through default URL handling; links followed
        // after it commits open the detail activity.
        webviewDisCount.loadUrl(url);
    }

    @Override
    public void promotionInfoFailure(String errorMsg) {
        T.showShort(getActivity(), errorMsg);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
