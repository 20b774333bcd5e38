package com.brarevex.gcool.ui.news_feed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.FragmentParkingRecordBinding;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.SharedPreferencesUtils;

import java.io.ByteArrayOutputStream;

/**
 * Lets the user note where the car is parked: space number, floor and a photo. The note is kept
 * on the device (SharedPreferencesUtils) under the parkingRecordId extra, so each parking record
 * has its own note. Started for result 302 from the me page.
 */
public class ParkingRecordActivity extends BaseActivity {

    private static final int REQUEST_TAKE_PHOTO = 1;

    private FragmentParkingRecordBinding binding;

    private int recordId;
    /**
     * The photo as Base64 PNG, as stored; "" means none.
     */
    private String photo = "";
    /**
     * The image the layout gives the photo button, shown again when there is no photo.
     */
    private Drawable defaultPhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentParkingRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolBar(binding.toolbar, R.string.me_parkingRecord_title, true);

        recordId = getIntent().getIntExtra(PersonalFragment.PARKING_RECORD_ID, 0);

        binding.recordCarCarNumber.setText(SharedPreferencesUtils.loadParkingRecordNumber(this, recordId));
        binding.recordCarFloor.setText(SharedPreferencesUtils.loadParkingRecordFloor(this, recordId));
        defaultPhoto = binding.recordCarPhoto.getDrawable();
        photo = SharedPreferencesUtils.loadParkingRecordImage(this, recordId);
        showPhoto();

        binding.recordCarPhoto.setOnClickListener(this::onPhotoClick);
        binding.recordCarRecordBtn.setOnClickListener(this::onRecordClick);
        binding.recordCarDeleteBtn.setOnClickListener(this::onDeleteClick);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The camera returns only its small preview bitmap (no output file is given), which is small
     * enough to keep in the preferences.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.PNG, 100, stream);
                photo = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                showPhoto();
            }
        }
    }

    private void onPhotoClick(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing opens when the device has no camera app.
        if (InfoUtils.isIntentAvailable(this, intent)) {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * Saves the three fields and closes with RESULT_OK.
     */
    private void onRecordClick(View view) {
        SharedPreferencesUtils.saveParkingRecordNumber(this, recordId, binding.recordCarCarNumber.getText().toString());
        SharedPreferencesUtils.saveParkingRecordFloor(this, recordId, binding.recordCarFloor.getText().toString());
        SharedPreferencesUtils.saveParkingRecordImage(this, recordId, photo);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Clears the stored note and the fields; the screen stays open.
     */
    private void onDeleteClick(View view) {
        SharedPreferencesUtils.saveParkingRecordNumber(this, recordId, "");
        SharedPreferencesUtils.saveParkingRecordFloor(this, recordId, "");
        SharedPreferencesUtils.saveParkingRecordImage(this, recordId, "");
        binding.recordCarCarNumber.setText("");
        binding.recordCarFloor.setText("");
        photo = "";
        showPhoto();
    }

    /**
     * With no photo the button shows the image its layout gives it.
     */
    private void showPhoto() {
        if (TextUtils.isEmpty(photo)) {
            binding.recordCarPhoto.setImageDrawable(defaultPhoto);
            return;
        }
        byte[] bytes = Base64.decode(photo, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            binding.recordCarPhoto.setImageBitmap(bitmap);
        }
    }
}
