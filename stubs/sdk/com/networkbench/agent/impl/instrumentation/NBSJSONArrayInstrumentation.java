// Stand-in for the Tingyun agent's JSONArray wrapper: calls straight through to JSONArray.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;

public class NBSJSONArrayInstrumentation {
    public static String toString(JSONArray array) {
        return array.toString();
    }
}
