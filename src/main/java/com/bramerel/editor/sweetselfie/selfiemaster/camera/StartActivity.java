/*
 * Launcher screen with three buttons, each starting one screen: MyCameraActivity, CreationActivity
 * or MarketActivity. The launcher is not finished, so it stays in the back stack beneath them.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Camera.MyCameraActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Creation.CreationActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.Market.MarketActivity;

/**
 * The launcher: opens the camera, My Creations and More Apps.
 */
public class StartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Each lambda uses the enclosing activity as the Intent's context.
        findViewById(R.id.open_camera).setOnClickListener(v -> startActivity(new Intent(this, MyCameraActivity.class)));
        findViewById(R.id.open_creations).setOnClickListener(v -> startActivity(new Intent(this, CreationActivity.class)));
        findViewById(R.id.open_market).setOnClickListener(v -> startActivity(new Intent(this, MarketActivity.class)));
    }
}
