/*
 * Holds one page-view record that PridalixAnalysis fills, persists as JSON and uploads; all times
 * are in seconds.
 */
package com.telvatia.pelsavel.logs.pridalix;

public class PridalixAnalysisPageInfo {
    public long logtime;
    public String viewpage;
    public String ntag;
    public long ntagTime;
    public String wtaga;
    public long wtagaTime;
    public String wtagq;
    public long wtagqTime;
}
