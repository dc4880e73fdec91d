package com.landaria.echatsdk.utils.luban;

import android.app.Activity;
import java.util.List;

public class CompressBuilder {
    private int maxSize;
    private String targetDir;
    private CompressListener compressListener;

    public static CompressBuilder with(Activity activity) {
        return new CompressBuilder();
    }

    public CompressBuilder load(List<?> data) {
        return this;
    }

    public CompressBuilder ignoreBy(int i) {
        return this;
    }

    public CompressBuilder setMaxSize(int i) {
        this.maxSize = i;
        return this;
    }

    public CompressBuilder setTargetDir(String path) {
        this.targetDir = path;
        return this;
    }

    public CompressBuilder setCompressListener(CompressListener compressListener) {
        this.compressListener = compressListener;
        return this;
    }

    public void launch() {
    }
}
