/* Stand-in for the Flutter embedding (io.flutter, not served: no engine here): runs no Dart; keeps the route and
   entrypoint arguments it was started with, and its DartExecutor records the messages sent to Dart. */
package io.flutter.embedding.engine;

import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final String initialRoute;
    private final List<String> dartEntrypointArgs;
    private final DartExecutor dartExecutor = new DartExecutor();
    private boolean destroyed;

    FlutterEngine(String initialRoute, List<String> dartEntrypointArgs) {
        this.initialRoute = initialRoute;
        this.dartEntrypointArgs = dartEntrypointArgs;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public List<String> getDartEntrypointArgs() {
        return dartEntrypointArgs;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
