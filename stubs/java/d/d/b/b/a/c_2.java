/* Stand-in for Google Mobile Ads, which is not served here and not rebuilt: no ad is ever loaded. */
package d.d.b.b.a;

/** Ad listener: a loaded, b(errorCode) failed, e/f/g/n opened, closed, left the app, clicked. */
public abstract class c_2 {
    public void a() {
    }

    public void b(int errorCode) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void n() {
    }
}
