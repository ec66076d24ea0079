/*
 * Stand-in for Huawei's kfs logger interface (the library is not served): the four levels that
 * LogKfs calls.
 */
package com.huawei.wisesecurity.kfs.log;

public interface ILogKfs {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);
}
