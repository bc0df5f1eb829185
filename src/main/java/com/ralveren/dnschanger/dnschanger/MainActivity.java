/*
 * Main screen where the user types or picks two DNS addresses and starts or stops the VPN service.
 * A start click either asks the presenter to stop, or validates both fields, obtains VPN consent
 * if needed, and starts the service from onActivityResult. The button label and the fields follow
 * what the presenter reports back through changeStatus and setServiceInfo.
 */
package com.ralveren.dnschanger.dnschanger;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.ralveren.dnschanger.DNSChangerApp;
import com.ralveren.dnschanger.R;
import com.ralveren.dnschanger.model.DNSModel;

import java.io.InputStreamReader;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class MainActivity extends AppCompatActivity implements IDNSView {

    /**
     * Request code for the VPN consent screen; onActivityResult acts on this code alone.
     */
    private static final int REQUEST_VPN = 1;

    @Inject
    DNSPresenter presenter;
    @Inject
    Gson gson;

    @BindView(R.id.activity_main)
    CoordinatorLayout activityMain;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar_image)
    ImageView appBarImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.firstDnsEdit)
    EditText firstDnsEdit;
    @BindView(R.id.secondDnsEdit)
    EditText secondDnsEdit;
    @BindView(R.id.chooseButton)
    Button chooseButton;
    @BindView(R.id.startButton)
    Button startButton;

    private Unbinder unbinder;
    /**
     * Last status reported by the service, changed only through changeStatus; it decides whether
     * the start button stops or starts.
     */
    private int status = STATUS_STOPPED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        // Injection comes after ButterKnife.bind and before presenter.onCreate, because a running
        // service can answer the presenter's request synchronously and call setServiceInfo, which
        // needs the bound views.
        DaggerDNSComponent.builder()
                .applicationComponent(((DNSChangerApp) getApplication()).getComponent())
                .dNSModule(new DNSModule(this))
                .build()
                .inject(this);
        setSupportActionBar(toolbar);
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.chooseButton, R.id.startButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chooseButton:
                chooseDns();
                break;
            case R.id.startButton:
                if (status == STATUS_RUNNING) {
                    presenter.stopService();
                } else if (isIpAddress(firstDnsEdit) & isIpAddress(secondDnsEdit)) {
                    // prepare returns an intent while the user still has to grant consent, and
                    // null once consent exists.
                    Intent consent = VpnService.prepare(this);
                    if (consent != null) {
                        startActivityForResult(consent, REQUEST_VPN);
                    } else {
                        // With consent already in place, the result path is reused directly to
                        // start the service without showing anything.
                        onActivityResult(REQUEST_VPN, RESULT_OK, null);
                    }
                }
                break;
        }
    }

    private void chooseDns() {
        // The list is read again from the raw resource on every click; the dialog's which index
        // points into this same array, so names and dnsList share one order.
        final DNSModel[] dnsList = gson.fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.dns_servers)), DNSModel[].class);
        String[] names = new String[dnsList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = dnsList[i].getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose)
                .setItems(names, (dialog, which) -> {
                    firstDnsEdit.setText(dnsList[which].getFirstDns());
                    secondDnsEdit.setText(dnsList[which].getSecondDns());
                })
                .show();
    }

    // marks the field when it is no IP address; onClick checks both with & so each shows its error
    private boolean isIpAddress(EditText edit) {
        // An empty field does not match, so it is marked and blocks the start.
        boolean valid = Patterns.IP_ADDRESS.matcher(edit.getText()).matches();
        // Passing null clears an earlier error once the field becomes valid.
        edit.setError(valid ? null : getString(R.string.invalid_ip));
        return valid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A denied consent or any other request code does nothing, so the status stays stopped.
        if (requestCode == REQUEST_VPN && resultCode == RESULT_OK) {
            // The session name is always the app name, not the name of a list entry, and the
            // fields are read now, after consent.
            presenter.startService(gson.toJson(new DNSModel(getString(R.string.app_name),
                    firstDnsEdit.getText().toString(), secondDnsEdit.getText().toString())));
        }
    }

    @Override
    public void changeStatus(int status) {
        this.status = status;
        startButton.setText(status == STATUS_RUNNING ? R.string.stop : R.string.start);
    }

    @Override
    public void setServiceInfo(DNSModel dnsModel) {
        firstDnsEdit.setText(dnsModel.getFirstDns());
        secondDnsEdit.setText(dnsModel.getSecondDns());
        // Receiving a model means a service is running, which is how a fresh screen picks up a
        // service started earlier.
        changeStatus(STATUS_RUNNING);
    }
}
