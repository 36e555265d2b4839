// Stand-in for com.alibaba.android.vlayout (vlayout LayoutManagerHelper): the type the layout helpers take.
package com.alibaba.android.vlayout;

public interface OooO0O0 {
}
