/*
 * Shows one attachment full screen. An image gets a drawing layer and a color choice and can be
 * saved over its own file; any other kind plays at once as a video with the editing controls
 * hidden. The path and kind come from the "ImageUri" and "Type" extras, the same keys the report
 * screen reads. Saving renders the image area and writes it back as JPEG to the same path, so the
 * report's list, which holds paths, points at the edited file.
 */
package com.hb.bugreporter;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.example.fixedfloatwindow.R;
import com.hb.bugreporter.Adapter.ColorPickerAdapter;
import com.hb.bugreporter.Utils.HBInstaConnectCommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class HBInstaConnectMediaActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView imgUpdate, imageView;
    private VideoView videoView;
    /**
     * File path of the attachment; saveImage overwrites this file.
     */
    private String path;
    private String type;
    private SignatureView mSignatureView;
    private RecyclerView drawingViewColorPickerRecyclerView;
    private ArrayList<Integer> colorPickerColors;
    private RelativeLayout imgParentView, bottomView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hb_media_details);
        HBInstaConnectCommonUtils.hideKeyboard(this);
        imageView = (ImageView) findViewById(R.id.image);
        videoView = (VideoView) findViewById(R.id.video);
        imgParentView = (RelativeLayout) findViewById(R.id.imgParentView);
        bottomView = (RelativeLayout) findViewById(R.id.bottomView);
        mSignatureView = (SignatureView) findViewById(R.id.signature_view);
        path = getIntent().getStringExtra("ImageUri");
        type = getIntent().getStringExtra("Type");
        imgUpdate = (ImageView) findViewById(R.id.imgUpdate);
        findViewById(R.id.imgVwCancel).setOnClickListener(this);
        imgUpdate.setOnClickListener(this);
        findViewById(R.id.imgColor).setOnClickListener(this);
        findViewById(R.id.imgClear).setOnClickListener(this);

        // Only "Image", in any letter case, gets the editable view; every other type is treated as
        // a video.
        if (type.equalsIgnoreCase("Image")) {
            imgParentView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            Bitmap background = HBInstaConnectCommonUtils.convertPathToBitMap(path);
            imageView.setImageBitmap(background);
        } else {
            imgParentView.setVisibility(View.GONE);
            imgUpdate.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            // The path is parsed as a Uri and playback starts immediately, with no controls added.
            videoView.setVideoURI(Uri.parse(path));
            videoView.start();
        }

        // draw color picker
        colorPickerColors = new ArrayList<>();
        // Twelve pen colors handed to the picker adapter below.
        colorPickerColors.add(getResources().getColor(R.color.signature_pen_blue_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_black));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_blue_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_brown_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_green_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_orange_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_red_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_red_orange_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_sky_blue_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_violet_color));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_white));
        colorPickerColors.add(getResources().getColor(R.color.hb_ic_yellow_color));

        drawingViewColorPickerRecyclerView = (RecyclerView) findViewById(R.id
                .drawing_view_color_picker_recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        drawingViewColorPickerRecyclerView.setLayoutManager(linearLayoutManager);
        drawingViewColorPickerRecyclerView.setHasFixedSize(true);

        // Passing the colors to adapter
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(this, colorPickerColors);
        // Setting the listener to the adapter
        colorPickerAdapter.setOnColorPickerClickListener(new ColorPickerAdapter.OnColorPickerClickListener() {
            @Override
            public void onColorPickerClickListener(int colorCode) {
                mSignatureView.setPenColor(colorCode);
            }
        });

        drawingViewColorPickerRecyclerView.setAdapter(colorPickerAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgVwCancel)
            finish();
        else if (id == R.id.imgUpdate) {
            // Saves before closing. A failed save is only printed, and the screen closes anyway.
            saveImage();
            finish();
        } else if (id == R.id.imgColor) {
            // Toggles the color strip between shown and gone.
            if (drawingViewColorPickerRecyclerView.getVisibility() == View.VISIBLE)
                drawingViewColorPickerRecyclerView.setVisibility(View.GONE);
            else drawingViewColorPickerRecyclerView.setVisibility(View.VISIBLE);
        } else if (id == R.id.imgClear) {
            mSignatureView.clearCanvas();
        }
    }

    /**
     * Captures imgParentView through its drawing cache and copies the bitmap before the cache is
     * turned off again. It then writes the copy as JPEG at quality 50 over the file at path,
     * replacing the original bytes.
     */
    private void saveImage() {
        try {
            imgParentView.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(imgParentView.getDrawingCache());
            imgParentView.setDrawingCacheEnabled(false);
            ContextWrapper cw = new ContextWrapper(HBInstaConnectMediaActivity.this);
            // getDir returns the private "app_Images" folder, creating it if needed; the write
            // below goes to path regardless.
            File directory = cw.getDir("Images", Context.MODE_PRIVATE);
            //create directory if not exist
            if (!directory.exists())
                directory.mkdir();
            File fileToBeModify = new File(path);
            FileOutputStream out = new FileOutputStream(fileToBeModify);
            b.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
