/*
 * Lets a user sign a store display agreement or view one that was already signed, depending on the
 * open type passed in the launching intent. In create mode it collects a handwritten signature, up
 * to five camera photos and at least one of two display options. Submitting runs a chain of
 * presenter calls: the signature image uploads first (type 0), its callback starts the photo
 * upload (type 1), and that callback saves the agreement. The isUploadSign and isUploadImg flags
 * let a repeated submit skip steps that already succeeded. In browse mode the presenter loads the
 * signed agreement and loadTemplateSuccess fills the same views. Photo slots live in pvHolderList,
 * and addPhoto and removePhoto keep filled slots packed at the front.
 */
package com.zalveto.huibaizhen.UIFuntionModel.HBZAgreementSubscribe;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveto.huibaizhen.MainSharedPreference;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.UIFuntionModel.AABasic.AABasicActivity;
import com.zalveto.huibaizhen.UIFuntionModel.HBZSignature.HBZSignatureActivity;
import com.zalveto.huibaizhen.Utils.CommonUtils;
import com.zalveto.huibaizhen.Utils.CompressImageTask;
import com.zalveto.huibaizhen.Utils.FileUtil;
import com.zalveto.huibaizhen.Utils.ImageUtil;
import com.zalveto.huibaizhen.Utils.StringUtils;
import com.zalveto.huibaizhen.logutil.L;
import com.zalveto.huibaizhen.logutil.T;
import com.zalveto.huibaizhen.model.agreement.AgreementPageRespose;
import com.zalveto.huibaizhen.model.agreement.CustomerPageRespose;
import com.zalveto.huibaizhen.model.agreement.SaveAgreementRequest;
import com.zalveto.huibaizhen.model.agreement.SignedAgreementDetailRequest;
import com.zalveto.huibaizhen.model.agreement.SignedAgreementDetailRespose;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view: the presenter is built with this activity and reports back through
 * uploadPicSuccess, uploadAgreementSuccess and loadTemplateSuccess.
 */
@NBSInstrumented
public class HBZAgreementSubscribeActivity extends AABasicActivity implements View.OnClickListener, DialogInterface.OnClickListener,HBZAgreementSubscribeContract.View{
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_click_back)
    ImageView imagebuttonTopmenuBack;
    @BindView(R.id.activity_hbzagreement_subscribe)
    LinearLayout activityHbzagreementSubscribe;
    @BindView(R.id.textview_shopname)
    TextView textviewShopname;
    @BindView(R.id.textview_address)
    TextView textviewAddress;
    @BindView(R.id.textview_unittype)
    TextView textviewUnittype;
    @BindView(R.id.textview_createdate)
    TextView textviewCreatedate;
    @BindView(R.id.relativelayout_photo_content_01)
    RelativeLayout relativelayoutPhotoContent01;
    @BindView(R.id.imageview_photo_01)
    ImageView imageviewPhoto01;
    @BindView(R.id.imagebutton_delete_01)
    ImageButton imagebuttonDelete01;
    @BindView(R.id.relativelayout_photo_content_02)
    RelativeLayout relativelayoutPhotoContent02;
    @BindView(R.id.imageview_photo_02)
    ImageView imageviewPhoto02;
    @BindView(R.id.imagebutton_delete_02)
    ImageButton imagebuttonDelete02;
    @BindView(R.id.relativelayout_photo_content_03)
    RelativeLayout relativelayoutPhotoContent03;
    @BindView(R.id.imageview_photo_03)
    ImageView imageviewPhoto03;
    @BindView(R.id.imagebutton_delete_03)
    ImageButton imagebuttonDelete03;
    @BindView(R.id.relativelayout_photo_content_04)
    RelativeLayout relativelayoutPhotoContent04;
    @BindView(R.id.imageview_photo_04)
    ImageView imageviewPhoto04;
    @BindView(R.id.imagebutton_delete_04)
    ImageButton imagebuttonDelete04;
    @BindView(R.id.relativelayout_photo_content_05)
    RelativeLayout relativelayoutPhotoContent05;
    @BindView(R.id.imageview_photo_05)
    ImageView imageviewPhoto05;
    @BindView(R.id.imagebutton_delete_05)
    ImageButton imagebuttonDelete05;
    @BindView(R.id.checkbox_box)
    CheckBox checkboxBox;
    @BindView(R.id.checkbox_bottle)
    CheckBox checkboxBottle;
    @BindView(R.id.imageview_leading)
    ImageView imageviewLeading;
    @BindView(R.id.linearlayout_submit)
    LinearLayout linearlayoutSubmit;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    /**
     * Items of the dialog shown when a signature already exists; the tapped index arrives in
     * onClick(DialogInterface, int), where 0 re-signs, 1 clears and 2 only dismisses.
     */
    private String[] strOptions = {"重签", "清除","取消"};
    /**
     * Becomes true only after a signature bitmap is decoded into imageviewLeading, and false when
     * it is cleared; submit refuses to proceed while it is false.
     */
    private boolean isSignature = false;
    private boolean isPic = false;//至少拍了一张照
    /**
     * Request code for HBZSignatureActivity; onActivityResult checks it together with RESULT_OK
     * before reading the signature path.
     */
    public final static int RESULT_CREATE_SIGNBITMAP = 1;
    private static final int TAKE_PICTURE_REQUEST_CODE = 101;
    private static final int TAKE_PICTURE_PERMISSION_REQUEST_CODE = 102;
    /**
     * Static, so it is shared by every instance of this activity; onActivityResult rebuilds it
     * from the saved camera path when that path is non-blank and stops if it is still null.
     */
    public static Uri fileUri = null;
    /**
     * Set true when the presenter reports the signature upload, and reset when a new signature is
     * drawn so the next submit uploads it again.
     */
    private boolean isUploadSign=false;
    /**
     * Set true by the photo-upload callback; addPhoto and removePhoto reset it so any change to
     * the photos forces a fresh upload.
     */
    private boolean isUploadImg=false;
    /**
     * URLs returned by the photo upload, sent as the agreement's picture list.
     */
    private List picList=new ArrayList();
    /**
     * Filled from the first URL of the signature upload; it keeps its earlier value if that upload
     * returns an empty list.
     */
    private String signatory;//签字照

    /**
     * Extras key whose value must equal OPEN_TYPE_CREATE or OPEN_TYPE_BROWSE; a missing value
     * makes the equals calls in onCreate throw a NullPointerException.
     */
    public final static String OPEN_TYPE = "key_open_type";
    public final static String OPEN_TYPE_CREATE = "key_open_type_create";
    public final static String OPEN_TYPE_BROWSE = "key_open_type_browse";
    private String strOpenType = null;
    /**
     * Store data from the "key_customerdata" extra; its id, name and address feed both the create
     * form and the requests.
     */
    public CustomerPageRespose customerModel = null;
    /**
     * Agreement data from the "key_templatedata" extra; its id names the agreement in every
     * request, and it is marked signed and handed back on success.
     */
    AgreementPageRespose templateModel = null;

    private HBZAgreementSubscribePresenter subscribePresenter=new HBZAgreementSubscribePresenter(this);
    /**
     * One photo slot; a null imagePath means the slot is empty and is the test that addPhoto,
     * removePhoto and submit rely on.
     */
    public class PhotoViewHolder
    {
        public RelativeLayout rlPhotoContent = null;
        public ImageView ivPhoto = null;
        public ImageButton ibDelete = null;
        public String imagePath = null;
    }

    /**
     * Holds the five slots in layout order 01 to 05, so a list index matches the index that
     * onClick passes to removePhoto.
     */
    private List<PhotoViewHolder> pvHolderList = new ArrayList<PhotoViewHolder>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbz_scm_agreement_subscribe);
        ButterKnife.bind(this);


        Bundle bundleExtras = getIntent().getExtras();

        tvTitleCenter.setText(getString(R.string.agreement_subscribe_label_title));

        // Read before any slot is built, because addPhotoViewHolder also compares it.
        strOpenType = bundleExtras.getString(OPEN_TYPE);

        customerModel = (CustomerPageRespose) bundleExtras.getSerializable("key_customerdata");
        templateModel = bundleExtras.getParcelable("key_templatedata");
        // Only the first slot starts visible in create mode; each added photo reveals the next
        // one. In browse mode all slots start hidden until loadTemplateSuccess shows one per
        // returned picture.
        if(strOpenType.equals(OPEN_TYPE_BROWSE)) {
            addPhotoViewHolder(R.id.relativelayout_photo_content_01, R.id.imageview_photo_01, R.id.imagebutton_delete_01, View.INVISIBLE);
        }else
        {
            addPhotoViewHolder(R.id.relativelayout_photo_content_01, R.id.imageview_photo_01, R.id.imagebutton_delete_01, View.VISIBLE);
        }

        addPhotoViewHolder(R.id.relativelayout_photo_content_02, R.id.imageview_photo_02, R.id.imagebutton_delete_02, View.INVISIBLE);
        addPhotoViewHolder(R.id.relativelayout_photo_content_03, R.id.imageview_photo_03, R.id.imagebutton_delete_03, View.INVISIBLE);
        addPhotoViewHolder(R.id.relativelayout_photo_content_04, R.id.imageview_photo_04, R.id.imagebutton_delete_04, View.INVISIBLE);
        addPhotoViewHolder(R.id.relativelayout_photo_content_05, R.id.imageview_photo_05, R.id.imagebutton_delete_05, View.INVISIBLE);

        imagebuttonTopmenuBack.setOnClickListener(this);
        imageviewLeading.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        // Browse mode hides the submit bar and both checkboxes, so the view is read-only.
        if( strOpenType.equals(OPEN_TYPE_BROWSE) ) {
            linearlayoutSubmit.setVisibility(View.GONE);
            checkboxBox.setVisibility(View.GONE);
            checkboxBottle.setVisibility(View.GONE);
        }
        // The box option starts checked, so a fresh form already meets the rule that at least one
        // display option is chosen.
        checkboxBox.setChecked(true);
        if (strOpenType.equals(OPEN_TYPE_CREATE)) {
            // 获取当前系统时间
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int monthOfYear = calendar.get(Calendar.MONTH);
            int dayOfMonth = calendar.get(Calendar.DATE);

            // Calendar.MONTH is zero-based, hence the +1; %02d pads month and day, so month index
            // 2 is shown as "03".
            String strDate = String.format("%02d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth);

            textviewCreatedate.setText(strDate);
            textviewShopname.setText(customerModel.getCustomerName());
            textviewAddress.setText(customerModel.getAddress());

        }
        else {
            // The fields are blanked first and are filled later when the load callback arrives.
            textviewCreatedate.setText("");
            textviewShopname.setText("");
            textviewAddress.setText("");
            //加载协议数据
            loadTemplateSubscribe();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The signature result carries the path of an image file written by the signature screen.
        if (requestCode == RESULT_CREATE_SIGNBITMAP && resultCode == RESULT_OK)
        {
            String strSignature = data.getStringExtra("key_signature");
            try {
                FileInputStream fis = new FileInputStream(strSignature);
                Bitmap bitmap= NBSBitmapFactoryInstrumentation.decodeStream(fis);
                // The bitmap kept by this view is what uploadSign later reads, so the temporary
                // file can be deleted once it has been decoded.
                imageviewLeading.setImageBitmap(bitmap);
                isSignature = true;
                // A new signature invalidates any earlier upload, so the next submit sends it
                // again.
                isUploadSign = false;
                fis.close();
                //删除文件
                File fileSign=new File(strSignature);
                fileSign.delete();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        else {
            // Takes the path saved by startCameraWithPermission from MainSharedPreference instead
            // of relying only on the static fileUri.
            String cameraPath = MainSharedPreference.getInstance(this).getCameraFilePath();
            if (StringUtils.isNotBlank(cameraPath)) {
                fileUri = Uri.fromFile(new File(cameraPath));
                android.util.Log.e("TaskDetail", "onActivityResult resultCode: " + resultCode + " requestCode:" + requestCode + " uri: " + fileUri);
            }
            if (fileUri == null) {
                return;
            }
            // Compression runs only for a successful camera result; it gets the source path and a
            // name built from the current millisecond plus "_dst.jpg", and its listener receives
            // the path of the compressed file.
            if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE_REQUEST_CODE) {
                showProgressDialog("正在压缩图片，请稍后...");
                final String dstFile = System.currentTimeMillis() + "_dst.jpg";
                android.util.Log.e("TaskDetail", "dst: " + dstFile);

                new CompressImageTask(HBZAgreementSubscribeActivity.this, new CompressImageTask.CompressImageListener()
                {
                    @Override
                    public void compressImageFinished(String dst)
                    {
                        android.util.Log.e("TaskDetail", "compressImageFinished dst: " + dst);
                        dismissProgressDialog();
                        // The compressed file goes into the first empty slot.
                        addPhoto(dst);


                    }
                }).execute(fileUri.getPath(), dstFile);


            }
        }
    }

    /**
     * Reached from the options dialog, where the index is the position in strOptions.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            Intent itActivity = new Intent();
            itActivity.setClass(HBZAgreementSubscribeActivity.this, HBZSignatureActivity.class);
            startActivityForResult(itActivity, RESULT_CREATE_SIGNBITMAP);
        }
        else if (which == 1) {
            // Clearing the bitmap together with the flag makes the next tap on the image open the
            // signature screen directly.
            imageviewLeading.setImageBitmap(null);
            isSignature= false;
        }
    }

    /**
     * Routes taps by view: the back, signature and submit views are compared by reference, delete
     * buttons map to slot indexes 0 to 4, and any photo view opens the camera.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view == imagebuttonTopmenuBack)
            onBtnBack_Clicked(view);
        else if (view == imageviewLeading)
            onBtnLeading_Clicked(view);
        else if (view == buttonSubmit)
            onBtnSubmit_Clicked(view);
        else if (view.getId() == R.id.imagebutton_delete_01)
            removePhoto(0);
        else if (view.getId() == R.id.imagebutton_delete_02)
            removePhoto(1);
        else if (view.getId() == R.id.imagebutton_delete_03)
            removePhoto(2);
        else if (view.getId() == R.id.imagebutton_delete_04)
            removePhoto(3);
        else if (view.getId() == R.id.imagebutton_delete_05)
            removePhoto(4);
        else if (view.getId() == R.id.imageview_photo_01 || view.getId() == R.id.imageview_photo_02 || view.getId() == R.id.imageview_photo_03 || view.getId() == R.id.imageview_photo_04 || view.getId() == R.id.imageview_photo_05) {
            PackageManager pm = getPackageManager();
            int permission = pm.checkPermission(Manifest.permission.CAMERA, this.getPackageName());
            // With the camera permission granted the camera opens at once; otherwise the runtime
            // request is made and a toast is shown, and the camera does not open on this tap.
            if (permission == PackageManager.PERMISSION_GRANTED) {
                startCameraWithPermission();
            } else {
                ActivityCompat.requestPermissions(HBZAgreementSubscribeActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, TAKE_PICTURE_PERMISSION_REQUEST_CODE);
                Toast.makeText(this, R.string.camera_permission_deny, Toast.LENGTH_SHORT).show();
            }
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Creates the output folder if needed and names the file by the current millisecond. It saves
     * the full path in MainSharedPreference so onActivityResult can locate the picture.
     */
    private void startCameraWithPermission() {
        File filePath = new File(FileUtil.EXTERNAL_FILE_DIR);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        String fullFileName = filePath.getAbsolutePath() + File.separator + fileName;
        MainSharedPreference mainSharedPreference = MainSharedPreference.getInstance(this);
        mainSharedPreference.setCameraFilePath(fullFileName);
        fileUri = Uri.fromFile(new File(filePath, fileName));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (fileUri == null) {
            Toast.makeText(this, "创建文件失败", Toast.LENGTH_LONG).show();
            return;
        }
        android.util.Log.e("TaskDetail", "startCameraWithPermission fileUri: " + fileUri.toString());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, TAKE_PICTURE_REQUEST_CODE);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, fileUri.getPath());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, TAKE_PICTURE_REQUEST_CODE);
        }
        Log.e("aaaa","11111");
    }
    public void onBtnBack_Clicked(View view)
    {
        this.finish();
    }

    /**
     * Browse mode ignores taps. With a signature present the options dialog is shown; otherwise
     * the signature screen opens.
     */
    public void onBtnLeading_Clicked(View view)
    {
        if(strOpenType.equals(OPEN_TYPE_BROWSE))
        return;
        if(isSignature) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setItems(strOptions, this);
            alertBuilder.create().show();
        }
        else {
            Intent itActivity = new Intent();
            itActivity.setClass(HBZAgreementSubscribeActivity.this, HBZSignatureActivity.class);
            startActivityForResult(itActivity, RESULT_CREATE_SIGNBITMAP);
        }
    }
    /**
     * Checks run in order: signature, at least one photo, then at least one display option. The
     * flags then pick the first step not yet done; for example, if the signature uploaded but the
     * photos failed, only uploadImg runs.
     */
    public void onBtnSubmit_Clicked(View view)
    {
        if(strOpenType.equals(OPEN_TYPE_BROWSE))
            return;
        if(isSignature==false){
            T.showLong(this,"您没有签字！");
            return;
        }
        //检查是否有拍照
        for (int i = 0; i < pvHolderList.size(); i++)
        {
            PhotoViewHolder tmpHolder = pvHolderList.get(i);
            if (tmpHolder.imagePath != null ) {
                isPic=true;
                break;
            }
        }
        if(isPic==false){
            T.showLong(this,"您没有拍照！");
            return;
        }
        if(checkboxBox.isChecked()==false&&checkboxBottle.isChecked()==false)
        {
            T.showLong(this,"陈列选项至少要选择一种！");
            return;
        }
        if (isUploadSign){
            if (isUploadImg){
                uploadAgreement();
            }else {
                uploadImg();
            }
        }else {
            uploadSign();
        }

    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Each filled slot is decoded and written to a new "I_" file through ImageUtil; slots
        // whose file cannot be decoded are skipped. The map key puts the file name into the part's
        // Content-Disposition header, giving name="file" with a filename per part.
        if (pvHolderList != null && pvHolderList.size() > 0)
        {
            Map<String,RequestBody> map=new HashMap<>();
            for (int i = 0; i < pvHolderList.size(); i++) {
                PhotoViewHolder tmpHolder = pvHolderList.get(i);
                if (tmpHolder.imagePath != null) {
                    Bitmap bitmap=NBSBitmapFactoryInstrumentation.decodeFile(tmpHolder.imagePath);
                    if (bitmap==null){
                        continue;
                    }else {
                        File file= ImageUtil.bitmap2File(bitmap,"I_"+System.currentTimeMillis());
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
                        map.put("file\"; filename=\""+file.getName(), fileBody);
                    }
                }
            }
            // 1 = 照片
            subscribePresenter.uploadSCMPic(map,1);
        }
    }

    /**
     * The cast expects the signature view to hold a BitmapDrawable, which submit ensures by
     * requiring isSignature first.
     */
    private void uploadSign() {
        Bitmap image=((BitmapDrawable)imageviewLeading.getDrawable()).getBitmap();
        Map<String,RequestBody> map=new HashMap<>();
        File file=ImageUtil.bitmap2File(image,"S_"+System.currentTimeMillis());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        map.put("file\"; filename=\""+file.getName(), fileBody);
        // 0 = 签字
        subscribePresenter.uploadSCMPic(map,0);

    }

    /**
     * Arguments are the container, image and delete-button ids, then the container's starting
     * visibility. Browse mode gives the delete button the same visibility and leaves photo taps
     * without a listener; create mode makes a photo tap open the camera.
     */
    public void addPhotoViewHolder(int imagePhotoId, int imagePhotoId2, int imagePhotoId3, int strStatus)
    {
        PhotoViewHolder pvHolder = new PhotoViewHolder();
        pvHolder.rlPhotoContent = (RelativeLayout) findViewById(imagePhotoId);
        pvHolder.ivPhoto = (ImageView) findViewById(imagePhotoId2);
        pvHolder.ibDelete = (ImageButton) findViewById(imagePhotoId3);
        pvHolder.ibDelete.setOnClickListener(this);
        pvHolder.rlPhotoContent.setVisibility(strStatus);
        if(strOpenType.equals(OPEN_TYPE_BROWSE))
            pvHolder.ibDelete.setVisibility(strStatus);
        else
        pvHolder.ivPhoto.setOnClickListener(this);
        pvHolderList.add(pvHolder);
    }

    /**
     * Fills the first slot whose path is null and reveals the slot after it. For example, with
     * slots 0 and 1 filled the photo goes to slot 2 and slot 3 appears; with all five filled
     * nothing changes.
     */
    public void addPhoto(String photoPath)
    {
        ImageLoader imageLoader = ImageLoader.getInstance();
        for (int i = 0; i < pvHolderList.size(); i++)
        {
            PhotoViewHolder tmpHolder = pvHolderList.get(i);

            if (tmpHolder.imagePath != null)
                continue;

            tmpHolder.imagePath = photoPath;
            isUploadImg = false;
            String strUrl = Uri.fromFile(new File(photoPath)).toString();
            imageLoader.displayImage(strUrl, tmpHolder.ivPhoto);
            if (i < pvHolderList.size() - 1)
            {
                PhotoViewHolder nextHolder = pvHolderList.get(i + 1);
                nextHolder.rlPhotoContent.setVisibility(View.VISIBLE);
            }
            break;
        }
    }
    /**
     * Moves every later path down one slot, starting at nIndex, and then clears the last slot. For
     * example, removePhoto(1) on [a, b, c, empty, empty] leaves [a, c, empty, empty, empty], so
     * slot 2 stays visible as the next camera target while slots 3 and 4 are hidden.
     */
    public void removePhoto(int nIndex)
    {

        ImageLoader imageLoader = ImageLoader.getInstance();
        isUploadImg = false;

        for (int i = nIndex; i < pvHolderList.size() - 1; i++)
        {
            PhotoViewHolder tmpHolder = pvHolderList.get(i);
            PhotoViewHolder nextHolder = pvHolderList.get(i + 1);

            if (nextHolder.imagePath != null)
            {
                tmpHolder.imagePath = nextHolder.imagePath;
                String strUrl = Uri.fromFile(new File(nextHolder.imagePath)).toString();
                imageLoader.displayImage(strUrl, tmpHolder.ivPhoto);
            }
            else
            {
                tmpHolder.imagePath = null;
                tmpHolder.ivPhoto.setImageResource(R.mipmap.icon_camera);
            }
            nextHolder.imagePath = null;
            nextHolder.ivPhoto.setImageResource(R.mipmap.icon_camera);
        }

        PhotoViewHolder lastHolder = pvHolderList.get(pvHolderList.size() - 1);
        lastHolder.imagePath = null;
        lastHolder.ivPhoto.setImageResource(R.mipmap.icon_camera);

        // After the shift, this pass hides any empty slot that directly follows another empty one.
        for (int i = 0; i < pvHolderList.size() - 1; i++)
        {
            PhotoViewHolder tmpHolder = pvHolderList.get(i);
            PhotoViewHolder nextHolder = pvHolderList.get(i + 1);

            if (tmpHolder.imagePath == null && nextHolder.imagePath == null)
            {
                nextHolder.rlPhotoContent.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Runs only when both uploads have succeeded. It combines the store, user and agreement ids
     * with the returned URLs and the signature URL. The user id must parse as an int here, or
     * parseInt throws.
     */
    private void uploadAgreement() {
        if (isUploadSign&&isUploadImg){
            L.e("okhttp--图片上传成功");
            SaveAgreementRequest requestModel = new SaveAgreementRequest();
            requestModel.setStoreId(customerModel.getId());
            requestModel.setSalemanId(Integer.parseInt(MainSharedPreference.getInstance(this).getUserId()));
            requestModel.setAgtId(templateModel.getId());
            requestModel.setPicList(picList);
            // With both boxes checked the two labels are joined by ", "; with only one checked,
            // its label stands alone.
            StringBuilder strUnitType = new StringBuilder();
            if (checkboxBox.isChecked())
                strUnitType.append("A.堆箱");
            if (checkboxBottle.isChecked())
            {
                if (strUnitType.length() > 0)
                    strUnitType.append(", ");
                strUnitType.append("B.零瓶");
            }
            requestModel.setUnitType(strUnitType.toString());
            requestModel.setSignatory(signatory);
            subscribePresenter.uploadSCMAgreement(requestModel);
        }

    }

    /**
     * Browse-mode request naming the agreement, salesman and store, with the ids sent as strings.
     */
    private void loadTemplateSubscribe() {
        SignedAgreementDetailRequest getSignedAgreementDetail = new SignedAgreementDetailRequest();
        getSignedAgreementDetail.setAgtId(templateModel.getId());
        getSignedAgreementDetail.setSalemanId("" + MainSharedPreference.getInstance(this).getUserId());
        getSignedAgreementDetail.setStoreId("" + customerModel.getId());
        subscribePresenter.loadTemplateSCMSubscribe(getSignedAgreementDetail);
    }

    /**
     * Runs on every pause, including when the camera or signature screen opens on top of this one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        subscribePresenter.unsubscribe();
    }

    /**
     * Marks the agreement as signed and returns it with result code 1 under the "key_templatedate"
     * key, which the caller has to read.
     */
    @Override
    public void uploadAgreementSuccess() {
            templateModel.setSigned(1);
            Bundle bundleExtras = new Bundle();
            bundleExtras.putParcelable("key_templatedate", templateModel);
            Intent itData = new Intent();
            itData.putExtras(bundleExtras);
            setResult(1, itData);
            HBZAgreementSubscribeActivity.this.finish();

    }

    /**
     * If the date cannot be parsed, the exception is caught and the date field stays as set in
     * onCreate.
     */
    @Override
    public void loadTemplateSuccess(SignedAgreementDetailRespose subscribeTemplateModel) {
        textviewShopname.setText(subscribeTemplateModel.getStoreName());
        textviewUnittype.setText(subscribeTemplateModel.getUnitType());
        textviewAddress.setText(subscribeTemplateModel.getAddress());
        try {
            textviewCreatedate.setText(CommonUtils.dateToString(subscribeTemplateModel.getSignedDate(),"yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ImageLoader imageLoader = ImageLoader.getInstance();
        L.e("okhttp--"+subscribeTemplateModel.getSignatory());
        imageLoader.displayImage(subscribeTemplateModel.getSignatory(), imageviewLeading);

        if(subscribeTemplateModel.getPicList()!= null && subscribeTemplateModel.getPicList().size() > 0) {

            // Each URL is shown in the slot with the same index, so the list can hold at most as
            // many entries as pvHolderList has slots.
            for (int i = 0; i < subscribeTemplateModel.getPicList().size(); i++) {

                PhotoViewHolder nextHolder = pvHolderList.get(i);
                nextHolder.rlPhotoContent.setVisibility(View.VISIBLE);

                imageLoader.displayImage(subscribeTemplateModel.getPicList().get(i), pvHolderList.get(i).ivPhoto);
            }
        }

    }


    /**
     * Type 0 is the signature upload: it stores the URL and goes on to the photo upload only if a
     * photo was found. Any other type is the photo upload, which stores the URLs and then tries to
     * save the agreement.
     */
    @Override
    public void uploadPicSuccess(List<String> pic,int type) {
        if (type==0){
            isUploadSign=true;
            if (pic.size()>0){
                signatory=pic.get(0);
            }
            if (!isPic) {
                T.showLong(this, "您没有拍照！");
                return;
            }
            uploadImg();

        }else {
            // Returned URLs replace the earlier contents of picList, so it matches the photos just
            // uploaded.
            isUploadImg=true;
            picList.clear();
            if (pic.size()>0){
                for (int i = 0; i <pic.size() ; i++) {
                    picList.add(pic.get(i));
                }
            }
            uploadAgreement();
        }

    }

    /**
     * Reports each key press to the instrumentation and then keeps the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The lifecycle hooks below only wrap the default behaviour with calls to the instrumentation.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
