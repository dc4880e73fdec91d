/* Stand-in for the Flutter embedding (io.flutter, not served: no engine here): makes stand-in engines and keeps
   every one it made, in order, so a test can read the routes and arguments that were opened. */
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlutterEngineGroup {

    private final List<FlutterEngine> engines = new ArrayList<>();

    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Options options) {
        FlutterEngine engine = new FlutterEngine(options.initialRoute, options.dartEntrypointArgs);
        engines.add(engine);
        return engine;
    }

    public List<FlutterEngine> getEngines() {
        return Collections.unmodifiableList(engines);
    }

    public static class Options {
        private String initialRoute;
        private List<String> dartEntrypointArgs;

        public Options(Context context) {
        }

        public Options setInitialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public Options setDartEntrypointArgs(List<String> dartEntrypointArgs) {
            this.dartEntrypointArgs = dartEntrypointArgs;
            return this;
        }
    }
}
