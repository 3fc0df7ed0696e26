// Stand-in for the billing library's purchase flow parameters (not served here).
package c3;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class c_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
