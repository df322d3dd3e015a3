// Stand-in for the camera SDK's GL view (com.video.opengl.GLSurfaceView20, not served by Maven
// Central): a small working replacement, with only the members this project calls. It is an
// OpenGL ES 2.0 GLSurfaceView whose renderer clears each frame to black; the camera SDK stand-in
// draws nothing into it.
package com.video.opengl;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLSurfaceView20 extends GLSurfaceView {

    public GLSurfaceView20(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                GLES20.glClearColor(0f, 0f, 0f, 1f);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
        });
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }
}
