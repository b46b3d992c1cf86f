/*
 * Stand-in for Aria's download core. The core is served, but not the annotation processor that
 * wires its @Download callbacks, so this small replacement does that work itself: it downloads over
 * HTTP on its own thread and calls the registered objects' @Download.onTaskRunning, onTaskComplete
 * and onTaskFail methods on the main thread. The annotations keep CLASS retention, so the methods
 * are found by reading the registered class's bytecode with ASM.
 */
package com.arialyy.aria.core

import android.os.Handler
import android.os.Looper
import com.arialyy.aria.core.task.DownloadTask
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import java.io.File
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

object Aria {
    private const val RUNNING = "Lcom/arialyy/annotations/Download\$onTaskRunning;"
    private const val COMPLETE = "Lcom/arialyy/annotations/Download\$onTaskComplete;"
    private const val FAIL = "Lcom/arialyy/annotations/Download\$onTaskFail;"

    private val receivers = CopyOnWriteArrayList<Any>()
    private val main = Handler(Looper.getMainLooper())

    /** Each class's bytes are read once, not on every progress step; touched on the main thread only. */
    private val methods = HashMap<Pair<Class<*>, String>, List<Method>>()

    @JvmStatic
    fun download(obj: Any) = DownloadReceiver(obj)

    class DownloadReceiver internal constructor(private val obj: Any) {
        fun register() {
            if (receivers.none { it === obj }) receivers.add(obj)
        }

        fun unRegister() {
            receivers.removeAll { it === obj }
        }

        fun load(url: String) = DownloadTarget(url)
    }

    class DownloadTarget internal constructor(private val url: String) {
        private var filePath = ""

        fun setFilePath(path: String) = apply { filePath = path }

        /** Permissions are the host's business here: nothing is checked. */
        fun ignoreCheckPermissions() = this

        fun create(): Long {
            val task = DownloadTask(url, filePath)
            thread { download(task) }
            return task.hashCode().toLong()
        }
    }

    private fun download(task: DownloadTask) {
        val file = File(task.filePath)
        try {
            val connection = URL(task.key).openConnection() as HttpURLConnection
            if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode}")
            val length = connection.contentLengthLong
            file.parentFile?.mkdirs()
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        val percent = if (length > 0) (done * 100 / length).toInt() else 0
                        if (percent != task.percent) {
                            task.percent = percent
                            dispatch(RUNNING, task)
                        }
                    }
                }
            }
            task.percent = 100
            dispatch(COMPLETE, task)
        } catch (e: Exception) {
            file.delete()
            dispatch(FAIL, task)
        }
    }

    private fun dispatch(annotation: String, task: DownloadTask) = main.post {
        receivers.forEach { receiver ->
            methods.getOrPut(receiver.javaClass to annotation) { annotatedMethods(receiver.javaClass, annotation) }.forEach { it.invoke(receiver, task) }
        }
    }

    /** Methods of [type] that carry [annotation] and take the task. */
    private fun annotatedMethods(type: Class<*>, annotation: String): List<Method> {
        val names = mutableSetOf<String>()
        val bytes = type.classLoader?.getResourceAsStream(type.name.replace('.', '/') + ".class")
            ?: return emptyList()
        bytes.use { ClassReader(it) }.accept(object : ClassVisitor(Opcodes.ASM9) {
            override fun visitMethod(
                access: Int, name: String, descriptor: String, signature: String?, exceptions: Array<String>?
            ) = object : MethodVisitor(Opcodes.ASM9) {
                override fun visitAnnotation(desc: String, visible: Boolean): AnnotationVisitor? {
                    if (desc == annotation) names.add(name)
                    return null
                }
            }
        }, ClassReader.SKIP_CODE)
        return type.methods.filter { it.name in names && it.parameterTypes.contentEquals(arrayOf(DownloadTask::class.java)) }
    }
}
