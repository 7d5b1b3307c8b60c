// Stand-in for the Tingyun agent's trace record, the type of the _nbs_trace fields: holds nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
