/*
 * Supplies "pridalix_analysis_prefer" as the store name through getPreferName and exposes a single
 * instance. The private constructor prevents other instances, and the nested holder class creates
 * INSTANCE the first time getInstance touches it.
 */
package com.telvatia.pelsavel.logs.pridalix;

import com.telvatia.pelsavel.storage.AbstractSharedPrefer;

/**
 * 页面统计待上传的数据和来源标签
 */
public class PridalixAnalysisPrefer extends AbstractSharedPrefer {

    @Override
    public String getPreferName() {
        return "pridalix_analysis_prefer";
    }

    public static PridalixAnalysisPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    private PridalixAnalysisPrefer() {
        super();
    }

    private static class Singleton {
        public static final PridalixAnalysisPrefer INSTANCE = new PridalixAnalysisPrefer();
    }
}
