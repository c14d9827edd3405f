package com.zalronix.kaoyantkt.wheelview;

/**
 * 滚轮数据适配器接口
 *
 */
public interface WheelAdapter {
    /**
     * Адаптер должен возвращать количество элементов
     * @return количество элементов
     */
    public int getItemsCount();

    /**
     * Адаптер должен возвращать элементы на запрошенной позиции
     * @return элемент
     */
    public String getItem(int index);

    /**
     * Адаптер возвращает максимальную длину представления элементов.
     * @return максимальная длина текста колеса
     */
    public int getMaximumLength();
}
