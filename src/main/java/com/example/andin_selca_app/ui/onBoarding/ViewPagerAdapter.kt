package com.example.andin_selca_app.ui.onBoarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.beltetec.andin_selca_app.R

/* Esta clase esta destinada a contener las vistas sobre las cuales un desplazaras y
* pasaras sobre cada una */
class ViewPagerAdapter(var context: Context): PagerAdapter() {

    //DATA contenido de cada Vista
    private var sliderAllImages = intArrayOf(
        R.drawable.pag_inicio,
        R.drawable.botom_menu_close,
        R.drawable.conexion_cerca,
        R.drawable.seleccion_modo,
        R.drawable.modo,
        R.drawable.pag_inicio
    )

    /**
     * The image, title and description arrays are read with the same page position, so they must
     * stay the same length. getCount uses the title array's size.
     */
    private var sliderAllTitle = intArrayOf(
        R.string.Screen1Title,
        R.string.Screen2Title,
        R.string.Screen3Title,
        R.string.Screen4Title,
        R.string.Screen5Title,
        R.string.Screen6Title
    )

    private var sliderAllDesc = intArrayOf(
        R.string.Screen1Des,
        R.string.Screen2Des,
        R.string.Screen3Des,
        R.string.Screen4Des,
        R.string.Screen5Des,
        R.string.Screen6Des

    )
    /* FIN DATA */

    override fun getCount(): Int {
        // devuelve el numero de pantallas que se tendran
        return sliderAllTitle.size
    }

    /**
     * Each page is keyed by the root view that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The layout is inflated unattached and then added to the container here, and the returned
     * view serves as the page key.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //inicializa el archivo layout
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // obtenemos la referencia del layout
        val view: View = layoutInflater.inflate(R.layout.slider_screen, container, false)
        // obtenemos la reerencia de cada elemento del layout
        val sliderImage: ImageView = view.findViewById(R.id.ivSliderImage)
        val sliderTitle: TextView = view.findViewById(R.id.tvTitle)
        val sliderDesc: TextView = view.findViewById(R.id.tvDescription)
        //configuramos los elementos con los datos necesarios
        sliderImage.setImageResource(sliderAllImages[position])
        sliderTitle.setText(sliderAllTitle[position])
        sliderDesc.setText(sliderAllDesc[position])
        //preparamos la vista para atenderla de manera correcta
        container.addView(view)
        return view
    }

    /**
     * Removes the same root view that instantiateItem added for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
