/*
 * Hosts the Flutter home page inside a native fragment. It first ensures the home engine through
 * FlutterInteractive, then builds a FlutterFragment tied to that cached engine and puts it into
 * home_flutter_index.
 */
package com.telvatia.pelsavel.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.module.core.base.BaseFragment_2;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

/**
 * 首页（Flutter 页面 /home，引擎 id 1，引擎在 FlutterInteractive 中缓存复用）
 */
public class HomeFragment extends BaseFragment_2 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_flutter_index, container, false);
        setContentView(rootView);
        // 已缓存的引擎不会重复创建
        FlutterInteractive.getInstance().createEngine(FlutterInteractive.HOME_ROUTER, FlutterInteractive.HOME_ENGINE_ID, null);
        // The engine is looked up by HOME_ENGINE_ID, which is why createEngine is called just
        // above. Texture mode and transparency suit embedding in native views, and the engine is
        // not attached to the host Activity.
        FlutterFragment flutterFragment = FlutterFragment.withCachedEngine(FlutterInteractive.HOME_ENGINE_ID).renderMode(RenderMode.texture).transparencyMode(TransparencyMode.transparent).shouldAttachEngineToActivity(false).build();
        // Uses the child fragment manager because the Flutter fragment lives inside this fragment.
        // replace drops any earlier one, and the commit is allowed after state save.
        getChildFragmentManager().beginTransaction().replace(R.id.home_flutter_index, flutterFragment).commitAllowingStateLoss();
        return rootView;
    }
}
