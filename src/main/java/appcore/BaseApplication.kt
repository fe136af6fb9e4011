package appcore

import android.app.Application
import javax.inject.Inject

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Hilt's generated base class injects the fields; Hilt is not built here, so this does it.
        for (field in javaClass.declaredFields) if (field.isAnnotationPresent(Inject::class.java)) {
            field.isAccessible = true
            // Each @Inject field's type needs a no-argument constructor reachable from here, or
            // onCreate throws.
            field.set(this, field.type.getDeclaredConstructor().newInstance())
        }
    }
}
