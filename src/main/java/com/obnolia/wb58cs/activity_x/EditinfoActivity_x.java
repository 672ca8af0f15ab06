/*
 * Shows the current user's profile (face image, name, age, constellation, sign and label) and lets
 * each item be edited in place. initData loads the user through UserUtil.getUser and fills the
 * text views. onViewClicked opens an image picker, a date picker or a text-edit dialog, depending
 * on which row was tapped. Each accepted edit updates the visible text and writes the change into
 * userModel inside a transaction on the default Realm held in userManager. A picked image comes
 * back through onActivityResult, which saves its path as the new face.
 */
package com.obnolia.wb58cs.activity_x;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.UserModel;
import com.solrorex.liveyet.R;
import com.obnolia.wb58cs.view_x.DatePickerDialog;
import com.obnolia.wb58cs.view_x.EditDialog;

import com.obnolia.wb58cs.utils_x.UserUtil;
import com.tools.app.date.DateUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.realm.Realm;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EditinfoActivity_x extends BaseActivity {

    @BindView(R.id.backText_x)
    public TextView backTextX;
    @BindView(R.id.headCiv_x)
    public CircleImageView headCivX;
    @BindView(R.id.headRl_x)
    public RelativeLayout headRlX;
    @BindView(R.id.nameText_x)
    public TextView nameTextX;
    @BindView(R.id.nameRl_x)
    public RelativeLayout nameRlX;
    @BindView(R.id.ageText_x)
    public TextView ageTextX;
    @BindView(R.id.ageRl_x)
    public RelativeLayout ageRlX;
    @BindView(R.id.constellationText_x)
    public TextView constellationTextX;
    @BindView(R.id.constellationRl_x)
    public RelativeLayout constellationRlX;
    @BindView(R.id.signText_x)
    public TextView signTextX;
    @BindView(R.id.signRl_x)
    public RelativeLayout signRlX;
    @BindView(R.id.labelText_x)
    public TextView labelTextX;
    @BindView(R.id.labelRl_x)
    public RelativeLayout labelRlX;

    /**
     * Opens this screen from any Context with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditinfoActivity_x.class);
        context.startActivity(intent);
    }

    /**
     * The default Realm, opened in initData. Every write to userModel is made inside one of its
     * transactions.
     */
    public Realm userManager;
    /**
     * The user record from UserUtil.getUser. Edits are made directly on this object and are not
     * copied first.
     */
    public UserModel userModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_editinfo_x);
        // bind must come after setContentView, so that the views exist, and before initData, which
        // writes into them.
        ButterKnife.bind(this);
        initData();
    }

    public final void initData() {
        userManager = Realm.getDefaultInstance();
        userModel = UserUtil.getUser();
        // The face value is either what the record held or a local path saved by onActivityResult.
        // Glide loads either one into the round head view.
        Glide.with(this).load(userModel.getFace()).into(headCivX);
        nameTextX.setText(userModel.getName());
        // Age and constellation are both computed by DateUtil from the single stored birthday. The
        // empty-string concatenation turns the age into a String before it is passed to setText.
        ageTextX.setText(""+DateUtil.getAge(userModel.getBirthday()));
        constellationTextX.setText(DateUtil.getConstellation(userModel.getBirthday()));
        signTextX.setText(userModel.getSign());
        labelTextX.setText(userModel.getLabel());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 122 returning RESULT_OK is handled, so a cancelled pick leaves the face
        // unchanged. Of the paths the picker returns, only the first is used.
        if (requestCode == 122 && resultCode == Activity.RESULT_OK) {
            List<String> strings = Matisse.obtainPathResult(data);
            Glide.with(this).load(strings.get(0)).into(headCivX);
            // Every userModel setter in this class sits between userManager.beginTransaction() and
            // userManager.commitTransaction(). New edits should keep that bracket.
            userManager.beginTransaction();
            userModel.setFace(strings.get(0));
            userManager.commitTransaction();
        }
    }

    @OnClick({R.id.backText_x, R.id.ageRl_x, R.id.constellationRl_x, R.id.nameRl_x, R.id.headRl_x, R.id.labelRl_x, R.id.signRl_x})
    public void onViewClicked(View view) {
        // The id of the tapped view selects the editor. An id with no case falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.backText_x:
                finish();
                break;
            case R.id.headRl_x:
                // the picked image comes back to onActivityResult as request 122
                Matisse.from(this).choose(MimeType.ofImage()).forResult(122);
                break;
            // The constellation row and the age row open the same birthday picker, because both
            // values derive from the birthday.
            case R.id.constellationRl_x:
            case R.id.ageRl_x:
                DatePickerDialog datePicker = new DatePickerDialog(this);
                // With setCancelable(false), the dialog can be closed only through the ok and
                // cancel listeners set below.
                AlertDialog dialog = new AlertDialog.Builder(this).setView(datePicker).setCancelable(false).show();
                datePicker.okTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 发起修改
                        userManager.beginTransaction();
                        // The picker's selectedDate becomes the new birthday. Age and
                        // constellation are then recomputed from the stored value, so the screen
                        // matches what was saved.
                        userModel.setBirthday(datePicker.selectedDate);
                        userManager.commitTransaction();
                        ageTextX.setText(""+DateUtil.getAge(userModel.getBirthday()));
                        constellationTextX.setText(DateUtil.getConstellation(userModel.getBirthday()));
                        dialog.dismiss();
                    }
                });
                datePicker.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses the dialog; nothing is written.
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.nameRl_x:
                EditDialog nameDialog = new EditDialog(this);
                AlertDialog dialog1 = new AlertDialog.Builder(this).setView(nameDialog).create();
                // A transparent window background lets the EditDialog's own layout set the
                // dialog's visible shape.
                dialog1.getWindow().setBackgroundDrawableResource(R.color.transparency);
                nameDialog.titleTextX.setText("昵称");
                nameDialog.finishBtnX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is trimmed before the emptiness check. Whitespace-only input
                        // therefore counts as empty, and the dialog stays open with a toast. For
                        // example, "  " is refused, while " Amy " is shown and saved as "Amy".
                        if (nameDialog.contentEditX.getText().toString().trim().equals("")) {
                            showToast("请输入昵称");
                        } else {
                            // The label on screen is updated, the trimmed value is committed, and
                            // only then is the dialog dismissed.
                            nameTextX.setText(nameDialog.contentEditX.getText().toString().trim());
                            userManager.beginTransaction();
                            userModel.setName(nameDialog.contentEditX.getText().toString().trim());
                            userManager.commitTransaction();
                            dialog1.dismiss();
                        }
                    }
                });
                dialog1.show();
                break;
            case R.id.labelRl_x:
                EditDialog labelDialog = new EditDialog(this);
                AlertDialog dialog2 = new AlertDialog.Builder(this).setView(labelDialog).create();
                dialog2.getWindow().setBackgroundDrawableResource(R.color.transparency);
                // Uses the same flow as the name dialog, but writes the label field and shows its
                // own prompt.
                labelDialog.titleTextX.setText("个性标签");
                labelDialog.finishBtnX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (labelDialog.contentEditX.getText().toString().trim().equals("")) {
                            showToast("请输入个性标签");
                        } else {
                            labelTextX.setText(labelDialog.contentEditX.getText().toString().trim());
                            userManager.beginTransaction();
                            userModel.setLabel(labelDialog.contentEditX.getText().toString().trim());
                            userManager.commitTransaction();
                            dialog2.dismiss();
                        }
                    }
                });
                dialog2.show();
                break;
            case R.id.signRl_x:
                EditDialog signDialog = new EditDialog(this);
                AlertDialog dialog3 = new AlertDialog.Builder(this).setView(signDialog).create();
                dialog3.getWindow().setBackgroundDrawableResource(R.color.transparency);
                // Uses the same flow again, this time for the signature field.
                signDialog.titleTextX.setText("个性签名");
                signDialog.finishBtnX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (signDialog.contentEditX.getText().toString().trim().equals("")) {
                            showToast("请输入个性签名");
                        } else {
                            signTextX.setText(signDialog.contentEditX.getText().toString().trim());
                            userManager.beginTransaction();
                            userModel.setSign(signDialog.contentEditX.getText().toString().trim());
                            userManager.commitTransaction();
                            dialog3.dismiss();
                        }
                    }
                });
                dialog3.show();
                break;
        }
    }
}
