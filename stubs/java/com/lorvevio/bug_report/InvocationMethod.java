// Stand-in for the bug-report SDK's InvocationMethod: how the user opens a report.
package com.lorvevio.bug_report;

public enum InvocationMethod {
    SHAKE
}
