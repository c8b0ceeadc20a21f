/*
 * Launch screen built on the ad library's launch activity. It paints the progress text, logo text
 * and progress bar dark grey, and when userDiDAgree runs it opens MainActivity.
 */
package com.weltara.bazipbyjinbazi

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.weltara.bazipbyjinbazi.databinding.LayoutBaLogoutcobraBinding
import com.ybkj.uibaseads.YbAdLauchActivity

class AppLauchActivity : YbAdLauchActivity<LayoutBaLogoutcobraBinding>(){
    /****
     * 开发者根据自己需求 复写属性 修改字体颜色
     *
     */
    override var launchProgressTextColor: Int = Color.parseColor("#181818")
    override var launchLogoTextColor: Int =  Color.parseColor("#181818")
    override var launchProgressColor: Int = Color.parseColor("#181818")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun userDiDAgree() {
        super.userDiDAgree()
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the launch screen from the back stack, so Back from MainActivity does
        // not return here.
        finish()
    }


}
