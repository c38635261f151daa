package popsicle.pparrow.photoframe.djphotoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

import popsicle.pparrow.photoframe.djphotoeditor.R;

import unnamed.AppUtils;

/**
 * Free crop, the first step of a cut-out. It crops AppUtils.sourceBitmap freely and hands the
 * crop to EraseActivity through AppUtils.editBitmap; once the erase is saved it sets
 * AppUtils.pendingAction to 100 and closes, so EditActivity shows the cut-out. Back leaves with
 * nothing.
 */
public class FreeCropActivity extends Activity implements View.OnClickListener {

    private static final int REQUEST_ERASE = 1;

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_crop);
        cropImageView = findViewById(R.id.freeCropView);
        cropImageView.setImageBitmap(AppUtils.sourceBitmap);
        cropImageView.setCropMode(CropImageView.CropMode.FREE);
        findViewById(R.id.freeCropBack).setOnClickListener(this);
        findViewById(R.id.freeCropDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.freeCropBack:
                finish();
                break;
            case R.id.freeCropDone:
                AppUtils.editBitmap = cropImageView.getCroppedBitmap();
                startActivityForResult(new Intent(this, EraseActivity.class), REQUEST_ERASE);
                break;
        }
    }

    /** A saved erase ends the cut-out; backing out of the erase returns here to crop again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ERASE && resultCode == RESULT_OK) {
            AppUtils.pendingAction = 100;
            finish();
        }
    }
}
