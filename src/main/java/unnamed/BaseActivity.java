package unnamed;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout that getLayoutId names, binds its views, then lets initView fill them.
 */
public abstract class BaseActivity extends Activity {
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(Bundle bundle);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        this.unbinder = ButterKnife.bind(this);
        initView(bundle);
    }

    @Override
    public void onDestroy() {
        this.unbinder.unbind();
        super.onDestroy();
    }
}
