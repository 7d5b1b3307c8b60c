/*
 * Shows one route task, or the shop-close record of a route stop, and lets the user submit it with
 * a text remark and camera photos while its status is still the not-executed string. onCreate runs
 * initData (intent extras and database rows, chosen by mType), then initView (text fields and
 * submit button), then initImageView (photo slots), which ends in refreshPhotoStatus. Photos go
 * from startCameraWithPermission through onActivityResult, which compresses each shot and appends
 * it to arrPhotoPathList. Submitting goes from onBtnAccept_Clicked through a check method to
 * executeShopClose or executeTask. Those write local DAO rows and, when online, hand a request
 * list to the presenter, whose success and failure callbacks mark rows uploaded or re-enable
 * submitting.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZTask;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalveto.huibaizhen.MainApplication;
import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.Utils.CompressImageTask;
import com.zalveto.huibaizhen.Utils.FileUtil;
import com.zalveto.huibaizhen.Utils.ImageUtil;
import com.zalveto.huibaizhen.Utils.Marco;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.Utils.Utils;
import com.zalveto.huibaizhen.db.DBHelper;
import com.zalveto.huibaizhen.db.ShopCloseDetailModelDao;
import com.zalveto.huibaizhen.db.TaskModelDao;
import com.zalveto.huibaizhen.db.UserToRouteCloseImagesModelDao;
import com.zalveto.huibaizhen.db.UserToRouteModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskDetailModelDao;
import com.zalveto.huibaizhen.db.UserToRouteToTaskModelDao;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.ShopCloseDetailModel;
import com.zalveto.huibaizhen.model.ShopCloseRequest;
import com.zalveto.huibaizhen.model.ShopCloseResponse;
import com.zalveto.huibaizhen.model.SignTaskResponse;
import com.zalveto.huibaizhen.model.TaskExecuteRequest;
import com.zalveto.huibaizhen.model.TaskExecuteResponse;
import com.zalveto.huibaizhen.model.TaskModel;
import com.zalveto.huibaizhen.model.UserToRouteCloseImagesModel;
import com.zalveto.huibaizhen.model.UserToRouteModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskDetailModel;
import com.zalveto.huibaizhen.model.UserToRouteToTaskModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HBZTaskDetailActivity extends AABasicActivity implements View.OnClickListener, HBZTaskDContract.View  {

    public NBSTraceUnit _nbs_trace;

    private ImageButton imgBtnTopMenuBack = null;
    private Button btnTopMenuAccept = null;
    private TextView txtTitle = null;
    private EditText editTextContent = null;
    private TextView textViewContent = null;
    private GridLayout gLayoutPhotos = null;
    private TextView textViewLeaderTelphone = null;

    /**
     * One holder per photo slot, built once in initImageView; the holder at list index i has
     * nPosition i, so a tag lookup in onClick gives the slot index.
     */
    private ArrayList<PhotoViewHolder> arrPhotoCtrols = new ArrayList<PhotoViewHolder>();
    /**
     * Paths shown in the slots, in slot order. Entries starting with "/upload" and with "task" are
     * loaded from the two URL prefixes below; any other entry is treated as a local file path.
     */
    private ArrayList<String> arrPhotoPathList = new ArrayList<String>();
    /**
     * Kept index-aligned with arrPhotoPathList only when initImageView loads stored photos; it is
     * read only for "/upload" entries, where an existing local cached file is shown instead of
     * downloading.
     */
    private ArrayList<String> arrPhotoCachePathList = new ArrayList<String>();
    /**
     * Set when a submission starts and cleared on the offline path or a failure callback;
     * onBtnAccept_Clicked returns at once while it is set, so a second tap can't start a second
     * submission.
     */
    private boolean mIsProcessing;

    /**
     * Marco.EXECUTE_SHOP_CLOSE selects shop-close mode; any other value, including the default
     * Marco.EXECUTE_TASK, selects task mode.
     */
    private int mType;
    /**
     * Compared with the not-executed string throughout: a match makes the screen editable (remark
     * field, camera slot, delete buttons, submit); anything else makes it read-only.
     */
    String mTaskStatus;

    /**
     * Task mode only; it selects the TaskModel row that says whether text and pictures are
     * required.
     */
    private String mTaskId;
    private UserToRouteToTaskModel mUserToRouteToTaskModel;
    private TaskModel mTaskModel;
    private UserToRouteToTaskDetailModel mUserToRouteToTaskDetailModel;
    /**
     * Shop-close mode only; reloaded from its DAO in initData rather than used as deserialized
     * from the intent.
     */
    private UserToRouteModel mUserToRouteModel;
    private String mUserId;

    /**
     * Coordinates arrive as strings in the extras and are copied unchanged into the saved rows and
     * requests.
     */
    private String mGpsX;
    private String mGpsY;

    private static final int TAKE_PICTURE_REQUEST_CODE = 1;
    private static final int TAKE_PICTURE_PERMISSION_REQUEST_CODE = 2;
    /**
     * Static target of the camera capture. onActivityResult rebuilds it from the path saved in
     * shared preferences, so the capture is still found even if this field was reset while the
     * camera app was open.
     */
    public static Uri fileUri;

    private static final String TAG = "TaskDetail";

    /**
     * Prefix for stored paths beginning with "/upload"; the path is appended directly, so it must
     * not begin with a second slash.
     */
    private static final String IMAGE_URL_PREFIX = "http://sales-server.example:8095/";
    /**
     * Prefix for stored paths beginning with "task".
     */
    private static final String IMAGE_URL_DOMAIN = "https://file-storage.example/";

    /**
     * The presenter reports results back through executeTaskSuccess, executeTaskFailure,
     * executeShopCloseSuccess and executeShopCloseFailure.
     */
    private HBZTaskDPresenter presenter = new HBZTaskDPresenter(this);
    /**
     * These DAO fields and userToRouteModel are assigned only inside executeShopClose or
     * executeTask, so the success callbacks depend on one of those having run first in this
     * activity.
     */
    private ShopCloseDetailModelDao shopCloseDetailModelDao;
    private UserToRouteCloseImagesModelDao userToRouteCloseImagesModelDao;
    private UserToRouteToTaskDetailModelDao userToRouteToTaskDetailModelDao;
    private UserToRouteModel userToRouteModel;

    /**
     * One grid cell. The same holder is set as the tag of both its image and its delete button, so
     * a click on either can be traced back to its slot.
     */
    public class PhotoViewHolder {
        public int nPosition = 0;
        public View viewParent = null;
        public ImageView imgViewPhoto = null;
        public ImageButton imgButtonDelete = null;
    }

    ImageLoader imageLoader;

    /**
     * Used only for remote URLs; local file URIs are displayed with the loader's default options.
     */
    DisplayImageOptions mDisplayImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageOnLoading(R.mipmap.icon_loading)
            .showImageForEmptyUri(R.mipmap.icon_loading)
            .showImageOnFail(R.mipmap.icon_load_fail)
            .build();

    /**
     * Views are looked up before initData, and initData runs before initView and initImageView,
     * because those two read mType, mTaskStatus and the loaded models and write into the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbztask_detail);
        imgBtnTopMenuBack = (ImageButton) findViewById(R.id.imagebutton_topmenu_back);
        btnTopMenuAccept = (Button) findViewById(R.id.button_topmenu_accept);
        txtTitle = (TextView) findViewById(R.id.txtTitle);

        editTextContent = (EditText) findViewById(R.id.edittext_content);
        textViewContent = (TextView) findViewById(R.id.textview_content);

        gLayoutPhotos = (GridLayout) findViewById(R.id.gridlayout_photos);
        textViewLeaderTelphone = (TextView) findViewById(R.id.textview_leadertelphone);

        imgBtnTopMenuBack.setOnClickListener(this);
        btnTopMenuAccept.setOnClickListener(this);

        // Must be set before initImageView, whose refreshPhotoStatus displays images through it.
        imageLoader = ImageLoader.getInstance();

        initData();

        initView();

        initImageView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Does nothing without extras. A missing task_status defaults to the not-executed string,
     * which makes the screen editable.
     */
    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mType = bundle.getInt("execute_type", Marco.EXECUTE_TASK);
            mTaskStatus = bundle.getString("task_status", "未执行");

            mUserId = MainSharedPreference.getInstance(this).getUserId();
            mGpsX = bundle.getString("gpsx");
            mGpsY = bundle.getString("gpsy");

            if (mType == Marco.EXECUTE_SHOP_CLOSE) {
                // Only the id of the serialized model is used. Reloading the row through the DAO
                // yields a session-attached entity, which the later update() call in
                // executeShopCloseSuccess operates on.
                UserToRouteModel userToRouteModel = (UserToRouteModel) bundle.getSerializable("UserToRouteModel");
                UserToRouteModelDao userToRouteModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteModelDao();
                mUserToRouteModel = userToRouteModelDao.load(userToRouteModel.getUserToRouteID());
            } else {
                mTaskId = bundle.getString("task_id");
                mUserToRouteToTaskModel = (UserToRouteToTaskModel) bundle.getSerializable("UserToRouteToTaskModel");
                Log.d("test", "taskId: " + mTaskId);
                TaskModelDao taskModelDao = MainApplication.getInstances().getDaoSession().getTaskModelDao();
                // unique() yields null when no task has this id and throws when more than one
                // matches.
                mTaskModel = taskModelDao.queryBuilder()
                        .where(TaskModelDao.Properties.TaskID.eq(mTaskId))
                        .unique();

                // The saved execution detail for this route-task link; null until the task has
                // been executed once.
                mUserToRouteToTaskDetailModel = DBHelper.Task.getTaskDetailByUserToRouteToTaskId(mUserToRouteToTaskModel.getUserToRouteToTaskID());
            }
        }
    }

    /**
     * Shop-close mode always involves a remark. Task mode shows a remark area only when the task
     * requires text. In either mode the remark is an editable empty field while not executed, and
     * otherwise read-only text filled from the saved remark when the record exists.
     */
    private void initView() {
        if (mType == Marco.EXECUTE_SHOP_CLOSE) {
            txtTitle.setText(getResources().getString(R.string.task_label_no_business));
            editTextContent.setVisibility(View.VISIBLE);
            if (StringUtils.isSame(mTaskStatus, "未执行")) {
                textViewContent.setVisibility(View.GONE);
                editTextContent.setVisibility(View.VISIBLE);
                editTextContent.setText(null);
            } else {
                textViewContent.setVisibility(View.VISIBLE);
                editTextContent.setVisibility(View.GONE);
                if (mUserToRouteModel != null) {
                    textViewContent.setText(mUserToRouteModel.getRemark());
                }
            }
        } else {
            txtTitle.setText(mTaskModel.getTaskName());
            if (mTaskModel.getIsText()) {
                if (StringUtils.isSame(mTaskStatus, "未执行")) {
                    textViewContent.setVisibility(View.GONE);
                    editTextContent.setVisibility(View.VISIBLE);
                    editTextContent.setText(null);
                } else {
                    textViewContent.setVisibility(View.VISIBLE);
                    editTextContent.setVisibility(View.GONE);
                    if (mUserToRouteToTaskDetailModel != null) {
                        textViewContent.setText(mUserToRouteToTaskDetailModel.getCaseRemark());
                    }
                }
            } else {
                editTextContent.setVisibility(View.GONE);
                textViewContent.setVisibility(View.GONE);
            }
        }

        // The submit button is visible only while the record is still not executed.
        if (StringUtils.isSame(mTaskStatus, "未执行")) {
            updateSubmitBtn(true);
        } else {
            updateSubmitBtn(false);
        }
    }

    /**
     * nCount is the number of slots to build. While not executed it is the fixed
     * Marco.TASK_DETAIL_IMAGE_COUNT, which also caps how many photos can be added. Otherwise it
     * equals the number of stored photos, so no slot is left for the camera.
     */
    private void initImageView() {
        int nCount = 0;
        if (mType == Marco.EXECUTE_SHOP_CLOSE) {
            gLayoutPhotos.setVisibility(View.VISIBLE);
            if (StringUtils.isSame(mTaskStatus, "未执行")) {
                nCount = Marco.TASK_DETAIL_IMAGE_COUNT;
            } else {
                if (mUserToRouteModel != null) {
                    // Shop-close photos are stored as one row each, keyed by the route id; both
                    // lists are filled in row order so their indexes match.
                    List<UserToRouteCloseImagesModel> taskDetailImageModelList = DBHelper.Task.getUserToRouteCloseImagesModelListByUserToRouteId(mUserToRouteModel.getUserToRouteID());
                    for (UserToRouteCloseImagesModel taskDetailImageModel : taskDetailImageModelList) {
                        arrPhotoPathList.add(taskDetailImageModel.getPicturePath());
                        arrPhotoCachePathList.add(taskDetailImageModel.getCachePicturePath());
                    }
                    nCount = arrPhotoPathList.size();
                }
            }
        } else {
            if (mTaskModel.getIsPicture()) {
                gLayoutPhotos.setVisibility(View.VISIBLE);
                if (StringUtils.isSame(mTaskStatus, "未执行")) {
                    nCount = Marco.TASK_DETAIL_IMAGE_COUNT;
                } else {
                    // Task photos are stored as comma-joined strings in the detail row. For
                    // example, "a.jpg,b.jpg" splits into two slots. Both strings must be non-null
                    // or no slots are built.
                    if (mUserToRouteToTaskDetailModel != null && mUserToRouteToTaskDetailModel.getCachePicturePath() != null && mUserToRouteToTaskDetailModel.getPicturePath() != null) {
                        String[] taskDetailImageModelList = mUserToRouteToTaskDetailModel.getPicturePath().split(",");
                        for (String taskDetailImageModel : taskDetailImageModelList) {
                            arrPhotoPathList.add(taskDetailImageModel);
                        }
                        nCount = arrPhotoPathList.size();

                        String[] taskDetailCacheImageModelList = mUserToRouteToTaskDetailModel.getCachePicturePath().split(",");
                        for (String taskDetailImageModel : taskDetailCacheImageModelList) {
                            arrPhotoCachePathList.add(taskDetailImageModel);
                        }
                    }
                }
            } else {
                gLayoutPhotos.setVisibility(View.GONE);
            }
        }

        // Holders are created only here, once, and stay attached to the grid; later changes reuse
        // them through refreshPhotoStatus.
        if (gLayoutPhotos.getVisibility() == View.VISIBLE) {
            for (int index = 0; index < nCount; index++) {
                PhotoViewHolder holder = new PhotoViewHolder();
                LayoutInflater lInflater = LayoutInflater.from(this);
                holder.nPosition = index;
                holder.viewParent = lInflater.inflate(R.layout.gridview_item_photos, null);
                holder.imgViewPhoto = (ImageView) (holder.viewParent.findViewById(R.id.imageview_photo));

                holder.imgButtonDelete = (ImageButton) (holder.viewParent.findViewById(R.id.imagebutton_delete));

                gLayoutPhotos.addView(holder.viewParent);
                holder.imgButtonDelete.setOnClickListener(this);
                holder.imgViewPhoto.setOnClickListener(this);

                holder.imgViewPhoto.setTag(holder);
                holder.imgButtonDelete.setTag(holder);

                arrPhotoCtrols.add(holder);
            }
            refreshPhotoStatus();
        }
    }

    /**
     * Any result first restores fileUri from the preference path; only a successful capture for
     * TAKE_PICTURE_REQUEST_CODE then continues.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e(TAG, "onActivityResult before: " + fileUri);
        String filePath = MainSharedPreference.getInstance(this).getCameraFilePath();
        if (StringUtils.isNotBlank(filePath)) {
            fileUri = Uri.fromFile(new File(filePath));
            Log.e(TAG, "onActivityResult resultCode: " + resultCode + " requestCode:" + requestCode + " uri: " + fileUri);
        }
        if (fileUri == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE_REQUEST_CODE) {
            showProgressDialog("正在压缩图片，请稍后...");
            // Only a timestamped file name is built here; CompressImageTask receives the source
            // path and this name and reports the final output path.
            String dst = System.currentTimeMillis() + "_dst.jpg";
            Log.e(TAG, "dst: " + dst);
            CompressImageTask compressImageTask = new CompressImageTask(this, new CompressImageTask.CompressImageListener() {
                @Override
                public void compressImageFinished(String path) {
                    Log.e(TAG, "compressImageFinished dst: " + path);
                    dismissProgressDialog();
                    FileUtil.deleteCacheFile(fileUri.getPath());
                    arrPhotoPathList.add(path);
                    refreshPhotoStatus();
                }
            });

            compressImageTask.execute(fileUri.getPath(), dst);
        }
    }

    /**
     * The two top-bar buttons are matched by identity; every other clickable view is a slot
     * control whose tag is its PhotoViewHolder.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (imgBtnTopMenuBack == view) {
            onBtnBack_Clicked(view);
        } else if (btnTopMenuAccept == view) {
            onBtnAccept_Clicked(view);
        } else {
            PhotoViewHolder holder = (PhotoViewHolder) view.getTag();
            if (view == holder.imgViewPhoto) {
                // A slot whose index equals the photo count is the camera slot. Slots past it are
                // invisible or gone, so only this slot or a filled one can be tapped.
                if (holder.nPosition == arrPhotoPathList.size()) {
                    PackageManager pm = getPackageManager();
                    // Only CAMERA is checked here, but both CAMERA and storage write access are
                    // requested. onRequestPermissionsResult opens the camera only if both are
                    // granted, and the toast appears as soon as the request is made.
                    int permission = pm.checkPermission(Manifest.permission.CAMERA, getPackageName());

                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        startCameraWithPermission();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, TAKE_PICTURE_PERMISSION_REQUEST_CODE);
                        Toast.makeText(this, R.string.camera_permission_deny, Toast.LENGTH_SHORT).show();
                    }
                } else if (holder.nPosition < arrPhotoPathList.size()){
                    final Dialog nagDialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
                    nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    nagDialog.setCancelable(true);
                    nagDialog.setContentView(R.layout.dialog_full_image);
                    ImageView ivPreview = (ImageView)nagDialog.findViewById(R.id.imageview_photo);
                    // Uses the same prefix rules as refreshPhotoStatus to pick a local cache file,
                    // one of the two URL prefixes, or a plain local file.
                    if (arrPhotoPathList.get(holder.nPosition).startsWith("/upload")) {
                        if (FileUtil.fileIsExists(arrPhotoCachePathList.get(holder.nPosition))) {
                            imageLoader.displayImage(Uri.fromFile(new File(arrPhotoCachePathList.get(holder.nPosition))).toString(), ivPreview);
                        } else {
                            imageLoader.displayImage(IMAGE_URL_PREFIX + arrPhotoPathList.get(holder.nPosition), ivPreview, mDisplayImageOptions);
                        }
                    } else if (arrPhotoPathList.get(holder.nPosition).startsWith("task")) {
                        imageLoader.displayImage(IMAGE_URL_DOMAIN + arrPhotoPathList.get(holder.nPosition), ivPreview, mDisplayImageOptions);
                    } else {
                        imageLoader.displayImage(Uri.fromFile(new File(arrPhotoPathList.get(holder.nPosition))).toString(), ivPreview);
                    }

                    // Tapping the full-screen image closes the preview; the dialog can also be
                    // cancelled with back.
                    ivPreview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            nagDialog.dismiss();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    nagDialog.show();
                }
            } else if (view == holder.imgButtonDelete) {
                // Removing by position shifts later photos down one slot, and the refresh
                // re-renders every holder. For example, [A,B,C] with slot 1 deleted becomes [A,C],
                // and slot 2 becomes the camera slot.
                arrPhotoPathList.remove(holder.nPosition);
                refreshPhotoStatus();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Lays out slots in rows of four. Slots below the photo count show a photo, the next slot
     * shows the camera icon, and the rest of that row holds invisible placeholders to keep the
     * grid aligned. Later slots are GONE. For example, 5 photos give (5+4)/4*4 = 8, so slot 5 is
     * the camera and slots 6 and 7 are placeholders. With 3 photos the bound is 4, so slot 3 is
     * the camera and there are no placeholders.
     */
    private void refreshPhotoStatus() {
        int nCtrlCount = arrPhotoCtrols.size();
        int nPhotoCount = arrPhotoPathList.size();

        for (int index = 0; index < nCtrlCount; index++) {
            PhotoViewHolder holder = arrPhotoCtrols.get(index);

            if (index < nPhotoCount) {
                holder.viewParent.setVisibility(View.VISIBLE);
                holder.imgViewPhoto.setVisibility(View.VISIBLE);

                // Delete buttons appear only while the record is editable, so stored photos of an
                // executed record can't be removed.
                if (StringUtils.isSame(mTaskStatus, "未执行")) {
                    holder.imgButtonDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.imgButtonDelete.setVisibility(View.INVISIBLE);
                }

                if (arrPhotoPathList.get(index).startsWith("/upload")) {
                    if (FileUtil.fileIsExists(arrPhotoCachePathList.get(index))) {
                        imageLoader.displayImage(Uri.fromFile(new File(arrPhotoCachePathList.get(index))).toString(), holder.imgViewPhoto);
                    } else {
                        imageLoader.displayImage(IMAGE_URL_PREFIX + arrPhotoPathList.get(index), holder.imgViewPhoto, mDisplayImageOptions);
                    }
                } else if (arrPhotoPathList.get(holder.nPosition).startsWith("task")) {
                    imageLoader.displayImage(IMAGE_URL_DOMAIN + arrPhotoPathList.get(index), holder.imgViewPhoto, mDisplayImageOptions);
                } else {
                    imageLoader.displayImage(Uri.fromFile(new File(arrPhotoPathList.get(index))).toString(), holder.imgViewPhoto);
                }
            } else if (index == nPhotoCount) {
                holder.viewParent.setVisibility(View.VISIBLE);
                holder.imgViewPhoto.setVisibility(View.VISIBLE);
                holder.imgButtonDelete.setVisibility(View.INVISIBLE);

                holder.imgViewPhoto.setImageResource(R.mipmap.icon_camera);
            } else if (index > nPhotoCount && index < (nPhotoCount + 4) / 4 * 4) {
                holder.viewParent.setVisibility(View.VISIBLE);
                holder.imgViewPhoto.setVisibility(View.INVISIBLE);
                holder.imgButtonDelete.setVisibility(View.INVISIBLE);

                holder.imgViewPhoto.setImageResource(R.mipmap.icon_camera);
            } else {
                holder.viewParent.setVisibility(View.GONE);
                holder.imgViewPhoto.setVisibility(View.INVISIBLE);
                holder.imgButtonDelete.setVisibility(View.INVISIBLE);

                holder.imgViewPhoto.setImageResource(R.mipmap.icon_camera);
            }
        }
    }

    private void onBtnBack_Clicked(View sender) {
        finish();
    }

    /**
     * The button is hidden before validation so it can't be tapped again during a submission; it
     * is shown again only if validation fails.
     */
    private void onBtnAccept_Clicked(View sender) {
        if (mIsProcessing) {
            return;
        }
        updateSubmitBtn(false);
        if (mType == Marco.EXECUTE_SHOP_CLOSE) {
            if (checkExecuteShopClose()) {
                executeShopClose(mUserToRouteModel);
            } else {
                updateSubmitBtn(true);
            }
        } else {
            if (checkExecuteTask()) {
                executeTask(mUserToRouteToTaskModel);
            } else {
                updateSubmitBtn(true);
            }
        }
    }


    private void startCameraWithPermission() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = makePhotoTakenFileUri();
        if (fileUri == null) {
            Toast.makeText(this, "创建文件失败", Toast.LENGTH_LONG).show();
            return;
        }

        Log.e(TAG, "startCameraWithPermission fileUri: " + fileUri.toString());
        if (Build.VERSION.SDK_INT < 24) {
            takePictureIntent.putExtra("return-data", false);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST_CODE);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, fileUri.getPath());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST_CODE);
        }
    }

    /**
     * Names the file by the current time in milliseconds, creates the image directory if needed,
     * and saves the full path to shared preferences before returning, so onActivityResult can find
     * it. Any exception returns null, and the caller then shows a toast and stops.
     */
    private Uri makePhotoTakenFileUri() {
        String tempfile = System.currentTimeMillis() + ".jpg";
        try {
            File destDir = new File(FileUtil.EXTERNAL_IMAGE_DIR);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            MainSharedPreference mainSharedPreference = MainSharedPreference.getInstance(this);
            mainSharedPreference.setCameraFilePath(FileUtil.EXTERNAL_IMAGE_DIR + File.separator + tempfile);
            return Uri.fromFile(new File(FileUtil.EXTERNAL_IMAGE_DIR, tempfile));
        } catch (Exception ex) {
        }

        return null;
    }
    /**
     *  拍照权限申请回调方法
     * @param requestCode 请求码
     * @param permissions 权限数组
     * @param grantResults 申请结果数组，里面存放的是申请权限的结果，如
     *                     PackageManager.PERMISSION_GRANTED表示授权成功
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both grants, in the order they were requested (camera, then storage), must be
        // PERMISSION_GRANTED before the camera is opened.
        if (requestCode == TAKE_PICTURE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startCameraWithPermission();
            } else {
                Toast.makeText(mContext, "照相机启动失败，请检查app权限设置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns a copy, so the callers iterate over a snapshot rather than the live slot list.
     */
    private List<String> getImagesPath() {
        List<String> list = new ArrayList<String>();
        for (String imagePath : arrPhotoPathList) {
            list.add(imagePath);
        }
        return list;
    }

    private void updateSubmitBtn(boolean isVisible) {
        if (isVisible) {
            btnTopMenuAccept.setVisibility(View.VISIBLE);
        } else {
            btnTopMenuAccept.setVisibility(View.GONE);
        }
    }

    /**
     * Shop closing always needs a non-blank remark and at least one photo.
     */
    private boolean checkExecuteShopClose() {
        if (StringUtils.isBlank(editTextContent.getText().toString())) {
            T.show(this, "内容为必填项", Toast.LENGTH_SHORT);
            return false;
        }
        if (getImagesPath().size() == 0) {
            T.show(this, "图片为必填项", Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * A task needs a remark only when it is flagged as text and a photo only when it is flagged as
     * picture; a task with neither flag always passes.
     */
    private boolean checkExecuteTask() {
        if (mTaskModel.getIsText() && StringUtils.isBlank(editTextContent.getText().toString())) {
            T.show(this, "内容为必填项", Toast.LENGTH_SHORT);
            return false;
        }
        if (mTaskModel.getIsPicture() && getImagesPath().size() == 0) {
            T.show(this, "图片为必填项", Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    private void showMyDialog(int resId) {
        AlertDialog.Builder buider = new AlertDialog.Builder(this);
        buider.setMessage(getString(resId));
        buider.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        buider.create().show();
    }

    /**
     * Local rows are written only when DBHelper reports the stop as Marco.CUSTOMER_STATUS_OPEN. If
     * the stop is already closed, nothing new is stored, and the online branch resends what is
     * already in the tables.
     */
    public void executeShopClose(UserToRouteModel _userToRouteModel) {
        userToRouteModel = _userToRouteModel;
        Log.d("test", "executeShopClose entry");
        mIsProcessing = true;
        UserToRouteModelDao userToRouteModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteModelDao();
        userToRouteCloseImagesModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteCloseImagesModelDao();
        shopCloseDetailModelDao = MainApplication.getInstances().getDaoSession().getShopCloseDetailModelDao();

        String status = DBHelper.Task.getShopCloseStatus(_userToRouteModel);

        if (StringUtils.isSame(status, Marco.CUSTOMER_STATUS_OPEN)) {
            List<String> imagePathList = getImagesPath();
            // One image row per photo, each with a fresh GUID as ImageID. The picture path and
            // cache path both start as the same local path until the server answers.
            for (int index = 0; index < imagePathList.size(); index++) {

                UserToRouteCloseImagesModel model = new UserToRouteCloseImagesModel();
                model.setUserToRouteID(mUserToRouteModel.getUserToRouteID());
                model.setCreateBy(mUserId);
                model.setCreateDate(Utils.getCurrentTime());
                model.setModifiedBy(null);
                model.setAsofDate(null);
                model.setStatus("A");
                model.setUploadStatus(Marco.STATUS_UPLOAD);
                model.setImageID(Utils.getGuid());
                Log.d("test", "uuid: " + model.getImageID());
                model.setPicturePath(imagePathList.get(index));
                Log.d("test", "uuid imagepath: " + model.getPicturePath());
                model.setCachePicturePath(imagePathList.get(index));
                userToRouteCloseImagesModelDao.insertOrReplace(model);
            }

            // 更新用户关店明细表
            ShopCloseDetailModel shopCloseDetailModel = new ShopCloseDetailModel();
            shopCloseDetailModel.setShopCloseDetailID(Utils.getGuid());
            shopCloseDetailModel.setUserToRouteID(mUserToRouteModel.getUserToRouteID());
            shopCloseDetailModel.setCustomerStatus(Marco.CUSTOMER_STATUS_CLOSE);
            shopCloseDetailModel.setRemark(editTextContent.getText().toString());
            shopCloseDetailModel.setUploadStatus(Marco.STATUS_UPLOAD);
            shopCloseDetailModel.setCreateBy(mUserId);
            shopCloseDetailModel.setCreateDate(Utils.getCurrentTime());
            shopCloseDetailModel.setGpsx(mGpsX);
            shopCloseDetailModel.setGpsy(mGpsY);
            shopCloseDetailModel.setModifiedBy(null);
            shopCloseDetailModel.setAsofDate(null);
            shopCloseDetailModel.setStatus("A");
            shopCloseDetailModelDao.insertOrReplace(shopCloseDetailModel);

            // 更新用户路线表关店状态、关店备注和上传状态
            _userToRouteModel.setCustomerStatus(Marco.CUSTOMER_STATUS_CLOSE);
            _userToRouteModel.setRemark(editTextContent.getText().toString());
            _userToRouteModel.setTaskStatus("已完成");
            _userToRouteModel.setModifiedBy(mUserId);
            _userToRouteModel.setAsofDate(Utils.getCurrentTime());
            _userToRouteModel.setUploadStatus(Marco.STATUS_UPLOAD);
            userToRouteModelDao.insertOrReplace(_userToRouteModel);

            // 更新关联状态
            DBHelper.Task.updateShopCloseStatus(_userToRouteModel);
        }
        // 检查网络状态，如果在线则直接提交任务执行接口
        if (Utils.isOnline(this)) {
            List<ShopCloseRequest> requestList = new ArrayList<ShopCloseRequest>();
            ShopCloseRequest request = new ShopCloseRequest();
            request.setUserToRouteID(_userToRouteModel.getUserToRouteID());
            request.setUserID(mUserId);
            request.setModifiedBy(_userToRouteModel.getModifiedBy());
            request.setAsofDate(_userToRouteModel.getAsofDate());
            request.setRemark(_userToRouteModel.getRemark());
            request.setGpsx(mGpsX);
            request.setGpsy(mGpsY);

            // Pictures for the request are read back from the image table by route id, not from
            // the slot list. A row whose cached file is missing or can't be decoded is left out,
            // and each remaining file is sent as Base64.
            List<UserToRouteCloseImagesModel> models = userToRouteCloseImagesModelDao.queryBuilder()
                    .where(UserToRouteCloseImagesModelDao.Properties.UserToRouteID.eq(mUserToRouteModel.getUserToRouteID()))
                    .list();
            List<ShopCloseRequest.ImagePath> pictrues = new ArrayList<ShopCloseRequest.ImagePath>();
            for (UserToRouteCloseImagesModel m : models) {
                if (FileUtil.fileIsExists(m.getCachePicturePath())) {
                    Bitmap bm = NBSBitmapFactoryInstrumentation.decodeFile(m.getCachePicturePath());
                    if (bm != null) {
                        ShopCloseRequest.ImagePath imagePath = request.getImagePath();
                        imagePath.setUserToRouteID(_userToRouteModel.getUserToRouteID());
                        imagePath.setImageID(m.getImageID());
                        Log.d("test", "uuid get: " + m.getImageID());
                        Log.d("test", "uuid path: " + m.getCachePicturePath());
                        imagePath.setPicture(ImageUtil.bitmap2Base64(bm));
                        imagePath.setCachePicturePath(m.getCachePicturePath());
                        pictrues.add(imagePath);
                    }
                }
            }
            request.setPicture(pictrues);

            request.setUserToRouteTaskStatus(_userToRouteModel.getTaskStatus());

            // Adds the master task status that DBHelper computes for this stop, so the server
            // receives the parent status together with the close.
            ShopCloseRequest.MasterTaskStatus masterTaskStatus = request.getMasterTaskStatus();
            masterTaskStatus.setMasterID(_userToRouteModel.getMasterID());
            masterTaskStatus.setTaskStatus(DBHelper.Task.getMasterTaskStatus(_userToRouteModel));

            request.setMasterTaskStatus(masterTaskStatus);

            requestList.add(request);

            Gson gson = new Gson();
            Utils.getPath(Utils.getCurrentTime() + "JsonResult----------->" + NBSGsonInstrumentation.toJson(gson, requestList));

            request.toString();

            presenter.executeShopClose(requestList);
        } else {
            dismissProgressDialog();
            showMyDialog(R.string.task_execute_offline_success);
            updateSubmitBtn(true);
            mIsProcessing = false;
            finish();
        }
    }

    /**
     * Creates the detail row only when DBHelper still reports the task as not executed. Otherwise
     * the saved detail is reloaded and resent unchanged.
     */
    public void executeTask(UserToRouteToTaskModel _userToRouteToTaskModel) {
        mIsProcessing = true;
        userToRouteToTaskDetailModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskDetailModelDao();
        String status = DBHelper.Task.getTaskStatus(_userToRouteToTaskModel);

        if (StringUtils.isSame(status, "未执行")) {
            mUserToRouteToTaskDetailModel = new UserToRouteToTaskDetailModel();
            mUserToRouteToTaskDetailModel.setUserToRouteToTaskDetailID(Utils.getGuid());
            mUserToRouteToTaskDetailModel.setUserToRouteToTaskID(_userToRouteToTaskModel.getUserToRouteToTaskID());
            mUserToRouteToTaskDetailModel.setPicturePath(null);
            mUserToRouteToTaskDetailModel.setCachePicturePath(null);
            mUserToRouteToTaskDetailModel.setCaseRemark(editTextContent.getText().toString());
            mUserToRouteToTaskDetailModel.setSignDate(Utils.getCurrentTime());
            mUserToRouteToTaskDetailModel.setGpsx(mGpsX);
            mUserToRouteToTaskDetailModel.setGpsy(mGpsY);
            mUserToRouteToTaskDetailModel.setIsExceptionSign("");
            mUserToRouteToTaskDetailModel.setCreateBy(mUserId);
            mUserToRouteToTaskDetailModel.setCreateDate(Utils.getCurrentTime());
            mUserToRouteToTaskDetailModel.setModifiedBy(null);
            mUserToRouteToTaskDetailModel.setAsofDate(null);
            mUserToRouteToTaskDetailModel.setStatus("A");
            mUserToRouteToTaskDetailModel.setTaskStatus("已完成");
            mUserToRouteToTaskDetailModel.setUploadStatus(Marco.STATUS_UPLOAD);

            // Joins the photo paths with commas, the format initImageView splits again. For
            // example, [p1,p2] becomes "p1,p2", and an empty list becomes "".
            List<String> imagePathList = getImagesPath();
            StringBuilder sbSrcImagePath = new StringBuilder();
            for (int index = 0; index < imagePathList.size(); index++) {
                sbSrcImagePath.append(imagePathList.get(index));
                if (index < imagePathList.size() - 1) {
                    sbSrcImagePath.append(",");
                }
            }

            mUserToRouteToTaskDetailModel.setPicturePath(sbSrcImagePath.toString());
            mUserToRouteToTaskDetailModel.setCachePicturePath(sbSrcImagePath.toString());
            userToRouteToTaskDetailModelDao.insertOrReplace(mUserToRouteToTaskDetailModel);

            // update() rewrites the existing route-task row, which must already exist in the
            // table, before DBHelper propagates the completed status.
            UserToRouteToTaskModelDao userToRouteToTaskModelDao = MainApplication.getInstances().getDaoSession().getUserToRouteToTaskModelDao();
            _userToRouteToTaskModel.setTaskStatus("已完成");
            userToRouteToTaskModelDao.update(_userToRouteToTaskModel);

            // 更新关联状态
            DBHelper.Task.updateTaskStatus(_userToRouteToTaskModel);
            Log.d("test", "getUserToRouteToTaskID: " + _userToRouteToTaskModel.getUserToRouteToTaskID());
            Log.d("test", "getUserToRouteToTaskDetailID: " + mUserToRouteToTaskDetailModel.getUserToRouteToTaskDetailID());

        } else {
            mUserToRouteToTaskDetailModel = DBHelper.Task.getTaskDetailByUserToRouteToTaskId(_userToRouteToTaskModel.getUserToRouteToTaskID());
        }

        // 检查网络状态，如果在线则直接提交任务执行接口
        if (Utils.isOnline(this)) {
            TaskExecuteRequest taskExecuteRequest = new TaskExecuteRequest();
            taskExecuteRequest.setUserID(mUserId);
            taskExecuteRequest.setUserToRouteToTaskID(_userToRouteToTaskModel.getUserToRouteToTaskID());
            taskExecuteRequest.setUserToRouteToTaskDetailID(mUserToRouteToTaskDetailModel.getUserToRouteToTaskDetailID());
            taskExecuteRequest.setSignDate(mUserToRouteToTaskDetailModel.getSignDate());
            taskExecuteRequest.setCaseRemark(mUserToRouteToTaskDetailModel.getCaseRemark());
            taskExecuteRequest.setGpsx(mUserToRouteToTaskDetailModel.getGpsx());
            taskExecuteRequest.setGpsy(mUserToRouteToTaskDetailModel.getGpsy());
            taskExecuteRequest.setIsExceptionSign(mUserToRouteToTaskDetailModel.getIsExceptionSign());
            taskExecuteRequest.setModifiedBy(mUserToRouteToTaskDetailModel.getCreateBy());
            taskExecuteRequest.setAsofDate(mUserToRouteToTaskDetailModel.getCreateDate());

            // Each comma-separated cached path that still exists and decodes is sent as Base64;
            // others are skipped. A blank string sends a null picture list.
            String imagePath = mUserToRouteToTaskDetailModel.getCachePicturePath();
            if (StringUtils.isNotBlank(imagePath)) {
                String[] imagePaths = imagePath.split(",");
                List<TaskExecuteRequest.ImagePath> pictrues = new ArrayList<TaskExecuteRequest.ImagePath>();
                // 提交任务执行时，设置任务里面的图片信息
                for (int index = 0; index < imagePaths.length; index++) {
                    if (FileUtil.fileIsExists(imagePaths[index])) {
                        Bitmap bm = NBSBitmapFactoryInstrumentation.decodeFile(imagePaths[index]);
                        if (bm != null) {
                            TaskExecuteRequest.ImagePath pp = taskExecuteRequest.getImagePath();
                            pp.setBasePicture(ImageUtil.bitmap2Base64(bm));
                            pp.setCachePicturePath(imagePaths[index]);
                            pictrues.add(pp);
                        }
                    }
                }
                taskExecuteRequest.setPicture(pictrues);
            } else {
                taskExecuteRequest.setPicture(null);
            }

            // 设置从属任务状态
            TaskExecuteRequest.MasterTaskStatus masterTaskStatus = taskExecuteRequest.getMasterTaskStatus();
            TaskExecuteRequest.UserToRouteTaskStatus userToRouteTaskStatus = taskExecuteRequest.getUserToRouteTaskStatus();
            TaskExecuteRequest.UserToRouteToTaskTaskStatus userToRouteToTaskTaskStatus = taskExecuteRequest.getUserToRouteToTaskTaskStatus();

            masterTaskStatus.setMasterID(_userToRouteToTaskModel.getUserToRouteModel().getMasterID());
            masterTaskStatus.setTaskStatus(DBHelper.Task.getMasterTaskStatus(_userToRouteToTaskModel));

            userToRouteTaskStatus.setUserToRouteID(_userToRouteToTaskModel.getUserToRouteID());
            userToRouteTaskStatus.setTaskStatus(DBHelper.Task.getUserToRouteTaskStatus(_userToRouteToTaskModel));

            userToRouteToTaskTaskStatus.setUserToRouteToTaskID(_userToRouteToTaskModel.getUserToRouteToTaskID());
            userToRouteToTaskTaskStatus.setTaskStatus(_userToRouteToTaskModel.getTaskStatus());


            taskExecuteRequest.setMasterTaskStatus(masterTaskStatus);
            taskExecuteRequest.setUserToRouteTaskStatus(userToRouteTaskStatus);
            taskExecuteRequest.setUserToRouteToTaskTaskStatus(userToRouteToTaskTaskStatus);

            List<TaskExecuteRequest> executeRequestList = new ArrayList<TaskExecuteRequest>();
            executeRequestList.add(taskExecuteRequest);
            presenter.executeTask(executeRequestList);
        } else {
            dismissProgressDialog();
            showMyDialog(R.string.task_execute_offline_success);
            updateSubmitBtn(true);
            mIsProcessing = false;
            finish();
        }
    }

    /**
     * ImageLoader is a shared singleton, so its memory and disk caches are emptied for every
     * screen that uses it, not just this one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
    }

    /**
     * Only the first response is read. On success, the detail row takes the server's detail id and
     * picture string while keeping the local cache paths, which are the fallback when a stored
     * "/upload" path is shown later. When the status is false nothing changes here, so
     * mIsProcessing stays set and the submit button stays hidden.
     */
    @Override
    public void executeTaskSuccess(List<TaskExecuteResponse> configResponses) {
        TaskExecuteResponse process = configResponses.get(0);
        Log.d("test", "status: " + process.getStatus());
        if (process.getStatus()) {
            mUserToRouteToTaskDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);
            mUserToRouteToTaskDetailModel.setUserToRouteToTaskDetailID(process.getUserToRouteToTaskDetailID());
            mUserToRouteToTaskDetailModel.setPicturePath(process.getPicture());
            userToRouteToTaskDetailModelDao.update(mUserToRouteToTaskDetailModel);
            showMyDialog(R.string.task_execute_online_success);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void executeTaskFailure(String message) {
        showMyDialog(R.string.task_execute_online_fail);
        T.showShort(mContext, message);
        updateSubmitBtn(true);
        mIsProcessing = false;
    }

    @Override
    public void executeShopCloseSuccess(List<ShopCloseResponse> shopCloseResponseList) {
        ShopCloseResponse process = shopCloseResponseList.get(0);
        Log.d("test", "status: " + process.getStatus());
        if (process.getStatus()) {
            List<UserToRouteCloseImagesModel> models = process.getPicture();
            if (models != null && models.size() > 0) {
                for (int index = 0; index < models.size(); ++index) {
                    Log.d("test", "i: " + index + " path: " + models.get(index).getPicturePath());
                    UserToRouteCloseImagesModel closeImagesModel = userToRouteCloseImagesModelDao.queryBuilder()
                            .where(UserToRouteCloseImagesModelDao.Properties.ImageID.eq(models.get(index).getImageID()))
                            .unique();

                    closeImagesModel.setUserToRouteID(process.getUserToRouteID());
                    closeImagesModel.setUploadStatus(Marco.STATUS_UPLOADED);
                    closeImagesModel.setPicturePath(models.get(index).getPicturePath());
                    closeImagesModel.setCachePicturePath(models.get(index).getCachePicturePath());
                    userToRouteCloseImagesModelDao.update(closeImagesModel);
                }
            }



            ShopCloseDetailModel closeDetailModel = shopCloseDetailModelDao.queryBuilder()
                    .where(ShopCloseDetailModelDao.Properties.UserToRouteID.eq(process.getUserToRouteID()))
                    .unique();

            closeDetailModel.setUploadStatus(Marco.STATUS_UPLOADED);
            shopCloseDetailModelDao.update(closeDetailModel);

            userToRouteModel.setUploadStatus(Marco.STATUS_UPLOADED);
            // update() on the entity itself works because this model was loaded through the DAO
            // session in initData.
            userToRouteModel.update();
            showMyDialog(R.string.task_execute_online_success);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void executeShopCloseFailure(String message) {
        showMyDialog(R.string.task_execute_online_fail);
        T.showShort(mContext, message);
        updateSubmitBtn(true);
        mIsProcessing = false;
    }

    @Override
    public void signTaskSuccess(SignTaskResponse signTaskResponse) {

    }

    @Override
    public void signTaskFailure(String message) {

    }

    /**
     * Runs on every pause, including when the camera app covers this screen during a capture.
     */
    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    /**
     * Each lifecycle override below only brackets the super call with the tracing hooks.
     */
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
