/*
 * Shows up to five visit photos in a grid, in one of two modes picked by delType. With delType 1
 * the images are read-only and load from URL strings. Otherwise the grid shows an editable list of
 * local files: each filled entry has a delete button, and an entry with an empty path acts as the
 * add-photo slot. Deletes change the list passed in directly, and a tap on the add slot hands that
 * same list to the PhotoAccordingTo callback set through setPhotoAccordingTo.
 */
package com.zalveto.huibaizhen.features.visit.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalveto.huibaizhen.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.io.File;
import java.util.List;

public class VisitPhotosAdapter extends RecyclerView.Adapter<VisitPhotosAdapter.PhotosViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so removals made here change the caller's list. It stays null when the
     * URL constructor is used.
     */
    private List<File> mFiles;
    private String[] picUrl;
    /**
     * 1 selects URL mode and any other value selects file mode. It must match the constructor
     * used, because the other mode's data field stays null.
     */
    private int delType;

    VisitPhotosAdapter(Context context, List<File> files,int delType) {
        mContext = context;
        mFiles = files;
        this.delType=delType;
    }
    VisitPhotosAdapter(Context context, String[] picUrl,int delType) {
        mContext = context;
        this.delType=delType;
        this.picUrl=picUrl;
    }

    @NonNull
    @Override
    public PhotosViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_visit_photo, viewGroup, false);
        return new PhotosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotosViewHolder photosViewHolder, int position) {

        if(delType==1){
            photosViewHolder.ivDelPhoto.setVisibility(View.GONE);
            photosViewHolder.ivAddVisibility.setVisibility(View.GONE);
            photosViewHolder.sdAddPhoto.setImageURI(picUrl[position]);

        }else {
            // An entry whose path is empty is the add slot, such as the new File("") placeholder
            // built by VisitTaskAdapter. Any other entry is a chosen photo.
            final File file = mFiles.get(position);
            photosViewHolder.ivDelPhoto.setVisibility(View.VISIBLE);
//判断图片是否是最后添加的或添加的图片为空文件
            if (!TextUtils.isEmpty(file.getPath())) {
                Uri fileUri = Uri.fromFile(file);
                //设置文件

                photosViewHolder.ivAddVisibility.setVisibility(View.GONE);
                photosViewHolder.sdAddPhoto.setImageURI(fileUri);
                // Clears any add-slot listener left on a recycled holder, so tapping a real photo
                // does not open the picker.
                photosViewHolder.sdAddPhoto.setOnClickListener(null);
                photosViewHolder.ivDelPhoto.setVisibility(View.VISIBLE);
                photosViewHolder.ivDelPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // List.remove(Object) drops the first entry equal to this file, and File
                        // equality is by path. The whole grid is rebound because later positions
                        // shift.
                        mFiles.remove(file);
                        notifyDataSetChanged();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                //显示添加图片界面
                photosViewHolder.ivAddVisibility.setVisibility(View.VISIBLE);
                // mPhotoAccordingTo must be set before this is tapped. It receives the adapter's
                // own list object.
                photosViewHolder.sdAddPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        //点击相册 跳转
                        mPhotoAccordingTo.photoAccording(mFiles);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                Uri fileUri = Uri.fromFile(file);
                //设置文件
                photosViewHolder.sdAddPhoto.setImageURI(fileUri);
                // Hidden explicitly because a recycled holder may come from a photo row where it
                // was shown.
                photosViewHolder.ivDelPhoto.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if(delType==1){
            return picUrl.length;
        }else {
            // Shows at most five entries: with seven files, rows 0 to 4 are bound and the last two
            // are not displayed.
            if (mFiles.size() > 5) {
                return 5;
            } else {
                return mFiles.size();
            }
        }
    }


    class PhotosViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView sdAddPhoto;
        private final ImageView ivAddVisibility;
        private final ImageView ivDelPhoto;

        PhotosViewHolder(@NonNull View itemView) {
            super(itemView);
            sdAddPhoto = itemView.findViewById(R.id.sd_add_photo);
            ivAddVisibility = itemView.findViewById(R.id.iv_add_visibility);
            ivDelPhoto = itemView.findViewById(R.id.iv_del_photo);

        }
    }

    void setPhotoAccordingTo(PhotoAccordingTo photoAccordingTo) {
        mPhotoAccordingTo = photoAccordingTo;
    }

    private PhotoAccordingTo mPhotoAccordingTo;

    interface PhotoAccordingTo {
        void photoAccording(List<File> list);

    }



}
