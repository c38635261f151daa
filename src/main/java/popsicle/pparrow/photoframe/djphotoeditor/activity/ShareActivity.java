/*
 * Displays a saved picture: a File arrives in the "imagepath" extra and is decoded at full size
 * into the sharedImage view.
 */
package popsicle.pparrow.photoframe.djphotoeditor.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

import popsicle.pparrow.photoframe.djphotoeditor.R;

/**
 * Shows the saved picture, whose file comes as the "imagepath" extra.
 */
public class ShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The extra must have been put as a File for this cast; an undecodable file makes
        // decodeFile return null, which leaves the view empty.
        File file = (File) getIntent().getSerializableExtra("imagepath");
        ((ImageView) findViewById(R.id.sharedImage)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }
}
