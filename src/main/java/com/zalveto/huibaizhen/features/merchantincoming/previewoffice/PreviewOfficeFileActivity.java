package com.zalveto.huibaizhen.features.merchantincoming.previewoffice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.FileUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;

/**
 * Shows the file attached to a rejected application (extra "office_file_url"): it is downloaded
 * into the app's file directory and opened in an app that reads its kind (Word, Excel, PDF ...).
 */
@NBSInstrumented
public class PreviewOfficeFileActivity extends AABasicActivity implements PreviewOfficeFileContract.View {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_open_file)
    TextView tvOpenFile;

    private PreviewOfficeFilePresenter mPresenter;
    private File officeFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_office_file);
        ButterKnife.bind(this);
        mPresenter = new PreviewOfficeFilePresenter(this);
        String url = getIntent().getStringExtra("office_file_url");
        // Without a url nothing is downloaded and the open button keeps the layout's visibility.
        if (TextUtils.isEmpty(url)) {
            tvFileName.setText("没有可预览的文件");
        } else {
            // The last path segment names both the label and the local file, so downloads of the
            // same name land in the same file.
            String name = Uri.parse(url).getLastPathSegment();
            tvFileName.setText(name);
            mPresenter.downloadOfficeFile(url, new File(FileUtil.EXTERNAL_FILE_DIR, name));
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void downloadSuccess(File file) {
        officeFile = file;
        // The open button appears only after a download, so a later tap reopens the file without
        // downloading again.
        tvOpenFile.setVisibility(View.VISIBLE);
        openFile();
    }

    private void openFile() {
        String extension = MimeTypeMap.getFileExtensionFromUrl(officeFile.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Other apps need a content uri from the FileProvider, because file uris are refused from
        // Android 7 on. The authority must match the provider declared in the manifest.
        Uri uri = FileProvider.getUriForFile(this, "com.zalveto.huibaizhen.fileprovider", officeFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Without the read grant the viewer app cannot open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开该文件的应用");
        }
    }

    @OnClick({R.id.iv_click_back, R.id.tv_open_file})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tv_open_file:
                // officeFile is null until the download succeeds.
                if (officeFile != null) {
                    openFile();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        // Drops a download still running when the screen closes.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
